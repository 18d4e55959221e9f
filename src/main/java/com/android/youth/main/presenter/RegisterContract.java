/*
 * Declares the registration screen's contract: the view is told when the SMS code was sent and
 * when registration succeeded, and the presenter sends the code and submits the form.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserInfoBean;

public interface RegisterContract {

    interface View extends BaseView {

        void sendSmsSuccess();

        void onRegisterSuccess(UserInfoBean data, String msg);
    }

    abstract class Presenter extends BasePresenter<View, RegisterModel> {

        public Presenter(View view, RegisterModel model) {
            super(view, model);
        }

        public abstract void sendSms(String mobile);

        /**
         * Takes the password and its confirmation separately; the presenter compares them before
         * any request is made.
         */
        public abstract void register(String phone, String code, String pwd, String confirm);
    }

}
