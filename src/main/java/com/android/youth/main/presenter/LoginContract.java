/*
 * Contract for SMS-code login. The presenter sends a code and logs in with phone and code. The
 * view gets sendSmsSuccess once the code is sent and loginSuccess with the returned user info.
 * Loading and failure reporting come from BaseView.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserInfoBean;

public interface LoginContract {

    interface View extends BaseView {

        /** 获取验证码成功 */
        void sendSmsSuccess();

        /** 登录成功 */
        void loginSuccess(UserInfoBean userInfo);
    }

    abstract class Presenter extends BasePresenter<View, LoginModel> {

        public Presenter(View mView, LoginModel mModel) {
            super(mView, mModel);
        }

        /**
         * 发送验证码
         * @param phone 手机号
         */
        public abstract void sendSms(String phone);

        /**
         * 登录
         * @param phone 手机号
         * @param captcha 验证码
         */
        public abstract void login(String phone, String captcha);
    }
}
