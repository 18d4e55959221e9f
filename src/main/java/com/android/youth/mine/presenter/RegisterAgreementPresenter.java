/*
 * Loads the registration agreement. getAgreement subscribes to the model's request and, on a
 * successful ApiResponse, passes only the config's registrationprotocol text to the view's
 * setAgreement. An unsuccessful response or a stream error is reported through onFailed with the
 * server or exception message. No loading indicator is used.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RegisterAgreementPresenter extends RegisterAgreementContract.Presenter{

    public RegisterAgreementPresenter(RegisterAgreementContract.View view, RegisterAgreementModel model) {
        super(view, model);
    }

    @Override
    public void getAgreement() {
        getModel().getRegisterAgreement()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> value) {
                        if (value.isSuccess()){
                            // The other fields of the config are ignored, and getData() is read
                            // only after isSuccess is true.
                            getView().setAgreement(value.getData().getRegistrationprotocol());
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
}
