/*
 * Fills a QR code screen with two independent requests, one for basic user info and one for the QR
 * code value, with no ordering between them. Each reports a non-success response or an error
 * through onFailed, and neither one shows a loading indicator.
 */
package com.android.youth.mine.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyQrCodePresenter extends MyQrCodeContract.Presenter{
    public MyQrCodePresenter(MyQrCodeContract.View view, MyQrCodeModel model) {
        super(view, model);
    }

    /**
     * Requests only the "basic" group with a null user id and passes just that basic part to the
     * view.
     */
    @Override
    public void getUserInfo() {
        getModel().getUserDetailsInfo("basic",null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if(response.isSuccess()){
                            getView().setUserInfo(response.getData().getBasic());
                        }else {
                            getView().onFailed(response.getMsg());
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
    public void getQrCode() {
        getModel().getMyQrCode()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if(response.isSuccess()){
                            getView().setQrCode(TextUtils.split(response.getData().getQrcode(),",")[1]);
                        }else {
                            getView().onFailed(response.getMsg());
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
}
