/*
 * Declares the password-login screen's contract: the view receives the logged-in user, and the
 * presenter, bound to PwdLoginModel, takes a phone number and password.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserInfoBean;

public interface PwdLoginContract {

    interface View extends BaseView {

        void loginSuccess(UserInfoBean data);

    }

    abstract class Presenter extends BasePresenter<View, PwdLoginModel> {

        public Presenter(View view, PwdLoginModel model) {
            super(view, model);
        }

        /**
         * Implementations validate the inputs and report the outcome through the View's callbacks.
         */
        public abstract void login(String phone, String pwd);
    }

}
