/*
 * Runs the Alipay unbinding flow for UnbindAlipayContract.View. getAlipayInfo reads the user
 * details of type alipay and passes their Alipay part to the view. sendSms asks for a code under
 * the alipay action, and unbind checks the phone and code before calling the server. Each request
 * is composed with RxSchedulers.applySchedulers and the view's bindLifecycle, and every failure
 * path ends in onFailed with a message. Only unbind shows and hides a loading indicator.
 */
package com.android.youth.mine.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UnbindAlipayPresenter extends UnbindAlipayContract.Presenter{
    public UnbindAlipayPresenter(UnbindAlipayContract.View view, UnbindAlipayModel model) {
        super(view, model);
    }

    @Override
    public void getAlipayInfo() {
        // The id argument is left null, and only the alipay part of the returned details is used.
        getModel()
                .getUserDetailsInfo("alipay", null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> value) {
                        if (value.isSuccess()){
                            getView().setAlipayInfo(value.getData().getAlipay());
                        }else {
                            getView().onFailed(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendSms(String phone) {
        getModel()
                .sendSms(phone, "alipay")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> value) {
                        if (value.isSuccess()){
                            // The response carries no data, so the view learns only that sending
                            // succeeded; sendSms does no phone check of its own, unlike unbind.
                            getView().sendSmsSuccess();
                        }else {
                            getView().onFailed(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void unbind(String phone, String code) {
        // The phone must be exactly 11 characters long. An 11-character value passes, while a
        // 10-character, empty or null one stops here; the characters are not checked to be digits.
        if (TextUtils.isEmpty(phone) || phone.length() != 11){
            getView().onFailed("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked for the code; its length and format are left to the server.
        if (TextUtils.isEmpty(code)){
            getView().onFailed("请输入验证码");
            return;
        }
        getModel()
                .unbindAlipay(phone, code)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts only after both checks pass, because the early returns
                        // happen before subscribing.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> value) {
                        if (value.isSuccess()){
                            getView().unbindSuccess();
                        }else {
                            getView().onFailed(value.getMsg());
                        }
                        // Cleared after either branch, and again in onError, so a rejected code
                        // does not leave the indicator up.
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
