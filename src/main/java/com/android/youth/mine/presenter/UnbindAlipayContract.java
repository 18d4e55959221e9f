/*
 * Describes the Alipay unbinding screen. The presenter has three operations: it loads the bound
 * Alipay account, sends an SMS code to a phone, and unbinds with that phone and code. Each
 * operation has a matching view callback.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserDetailsBean;

public interface UnbindAlipayContract {
    interface View extends BaseView {

        void setAlipayInfo(UserDetailsBean.AlipayBean alipayBean);

        void sendSmsSuccess();

        void unbindSuccess();
    }


    abstract class Presenter extends BasePresenter<UnbindAlipayContract.View, UnbindAlipayModel> {

        public Presenter(UnbindAlipayContract.View view, UnbindAlipayModel model) {
            super(view, model);
        }

        public abstract void getAlipayInfo();

        public abstract void sendSms(String phone);

        public abstract void unbind(String phone, String code);

    }
}
