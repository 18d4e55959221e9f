/*
 * Validates phone and password locally, then sends the login request and maps its outcome onto the
 * view. Loading is shown when the subscription starts and hidden after either a response or an
 * error. Any failed check returns before the model is called, so no network request is made.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PwdLoginPresenter extends PwdLoginContract.Presenter {

    public PwdLoginPresenter(PwdLoginContract.View view, PwdLoginModel model) {
        super(view, model);
    }

    @Override
    public void login(String phone, String pwd) {
        // The check is on length only: null or any length other than 11 fails, so a 10-character
        // input is rejected while 11 characters of any kind pass.
        if (phone == null || phone.length() != 11) {
            getView().onFailed("请输入正确的手机号");
            return;
        }

        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(pwd)) {
            getView().onFailed("请输入密码");
            return;
        }

        getModel().pwdLogin(phone, pwd)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts at subscription time, before any response, so the
                        // hideLoading calls below must run on every outcome.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<UserInfoBean> response) {
                        if (response.isSuccess()) {
                            getView().loginSuccess(response.getData());
                        }else{
                            getView().onFailed(response.getMsg());
                        }
                        // Runs after both the success and failure branches, so the loading
                        // indicator is cleared whichever way the response went.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // An error ends the stream without onNext, so loading has to be hidden
                        // here as well.
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
