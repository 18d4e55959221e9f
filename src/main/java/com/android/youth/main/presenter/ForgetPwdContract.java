package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

/**
 * Contract for resetting a password through an SMS code.
 */
public interface ForgetPwdContract {

    interface View extends BaseView {

        /** 获取验证码成功 */
        void sendSmsSuccess();

        /** 重置密码成功 */
        void resetPwdSuccess();
    }

    /**
     * Input checks for forgetPassword happen in the presenter before any request is made.
     */
    abstract class Presenter extends BasePresenter<View, ForgetPwdModel> {

        public Presenter(View mView, ForgetPwdModel mModel) {
            super(mView, mModel);
        }

        /**
         * 发送验证码
         * @param phone 手机号
         */
        public abstract void sendSms(String phone);

        /**
         * 忘记密码
         * @param phone 手机号
         * @param captcha 验证码
         * @param newPassword 新密码
         * @param confirmPassword 确认密码
         */
        public abstract void forgetPassword(String phone, String captcha, String newPassword, String confirmPassword);

    }
}
