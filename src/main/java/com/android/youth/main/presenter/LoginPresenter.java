/*
 * Drives SMS-code login. sendSms requests a "codelogin" code. login checks the phone length and
 * that the captcha is not empty, then calls smsLogin and passes the returned UserInfoBean to
 * loginSuccess. Each request runs through RxSchedulers.applySchedulers, is bound to the view
 * lifecycle, shows loading on subscribe and hides it after onNext or onError.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserInfoBean;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter(LoginContract.View mView, LoginModel mModel) {
        super(mView, mModel);
    }

    @Override
    public void sendSms(String mobile) {
        // mobile is sent unchecked; only login checks the 11-character length.
        getModel().sendSms(mobile, "codelogin")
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
                            // A rejected code request is shown as a long toast, not through
                            // onFailed.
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
    public void login(String mobile, String captcha) {
        // Stops at the first failed check, e.g. a 12-character mobile reports the phone message
        // and sends nothing.
        if (mobile == null || mobile.length() != 11) {
            getView().onFailed("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            getView().onFailed("请输入验证码");
            return;
        }
        getModel().smsLogin(mobile, captcha)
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
                            // Whatever getData returns is passed on as it is.
                            getView().loginSuccess(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing error reaches the view as its message through
                        // onFailed.
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
