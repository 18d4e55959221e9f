/*
 * Drives registration in two steps: requesting an SMS code, then submitting the registration form.
 * Each step shows loading on subscription and hides it after a response or an error. Server-side
 * rejections are shown as a long toast, while transport errors and local validation failures go
 * through the view's onFailed. Success calls sendSmsSuccess or onRegisterSuccess respectively.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserInfoBean;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends RegisterContract.Presenter{

    public RegisterPresenter(RegisterContract.View view, RegisterModel model) {
        super(view, model);
    }

    @Override
    public void sendSms(String mobile) {
        // The mobile number is sent without the local length check used in register.
        getModel().sendSms(mobile, "register")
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
                        }else{
                            // An unsuccessful SMS response is shown as a toast directly instead of
                            // through the view's onFailed.
                            ToastUtils.showLong(response.getMsg());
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

    @Override
    public void register(String phone, String code, String pwd, String confirm) {
        // Checks run in order and stop at the first failure, so only one message is shown: phone
        // length, then code, password and confirmation presence, then equality.
        if (phone == null || phone.length() != 11) {
            getView().onFailed("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            getView().onFailed("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            getView().onFailed("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(confirm)) {
            getView().onFailed("请确认密码");
            return;
        }

        // Both values are known to be non-empty here, so equals cannot be called on null; for
        // example "abc" against "abd" fails and stops before the request.
        if (!pwd.equals(confirm)) {
            getView().onFailed("两次输入的密码不一致");
            return;
        }

        // The confirmation is sent along with the password even though it was already checked to
        // be equal.
        getModel().register(phone, code, pwd, confirm)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            // The server message is passed along with the user data so the view
                            // can show it on success.
                            getView().onRegisterSuccess(response.getData(), response.getMsg());
                        }else{
                            // Like sendSms, a server-side rejection becomes a toast rather than an
                            // onFailed call.
                            ToastUtils.showLong(response.getMsg());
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
