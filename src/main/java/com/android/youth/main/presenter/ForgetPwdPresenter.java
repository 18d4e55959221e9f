/*
 * Drives the password reset. sendSms asks for a code with the event "forget". forgetPassword
 * checks its inputs locally, then submits them. Both requests run through
 * RxSchedulers.applySchedulers, are bound to the view lifecycle, show loading on subscribe and
 * hide it after onNext or onError. Server rejections and errors go to onFailed, except a rejected
 * SMS request, which shows a long toast.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {

    public ForgetPwdPresenter(ForgetPwdContract.View mView, ForgetPwdModel mModel) {
        super(mView, mModel);
    }

    @Override
    public void sendSms(String mobile) {
        // mobile is sent unchecked here; only forgetPassword checks its length.
        getModel().sendSms(mobile, "forget")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().sendSmsSuccess();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                        // Loading is hidden after either branch, because onComplete does nothing.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void forgetPassword(String mobile, String captcha, String newPassword, String confirmPassword) {
        // Checks run in order and stop at the first failure. For example, the 10-character mobile
        // "1380013800" reports the phone message without the captcha being looked at. Only the
        // length is checked, not whether the characters are digits.
        if (mobile == null || mobile.length() != 11) {
            getView().onFailed("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            getView().onFailed("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            getView().onFailed("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            getView().onFailed("请确认新密码");
            return;
        }
        // newPassword is known to be non-empty here. "abc123" against "abc124" fails and nothing
        // is sent.
        if (!newPassword.equals(confirmPassword)) {
            getView().onFailed("两次输入的密码不一致");
            return;
        }
        getModel().forgetPassword(mobile, captcha, newPassword, confirmPassword)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().resetPwdSuccess();
                        } else {
                            // A server rejection goes to onFailed here, while sendSms shows it as
                            // a toast.
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
