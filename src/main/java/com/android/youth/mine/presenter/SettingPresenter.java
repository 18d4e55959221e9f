/*
 * Cancels the user's account. cancellationUser sends the phone number through SettingModel with no
 * local check and shows a loading indicator while the request runs. It calls the view's
 * cancellationSuccess only when the ApiResponse reports success; any other outcome reaches
 * onFailed.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter{
    public SettingPresenter(SettingContract.View view, SettingModel model) {
        super(view, model);
    }

    @Override
    public void cancellationUser(String phone) {
        getModel().cancellationUser(phone)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The indicator carries a fixed label and is shown as soon as the
                        // subscription starts.
                        getView().showLoading("正在注销");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> value) {
                        if (value.isSuccess()){
                            getView().cancellationSuccess();
                        }else {
                            getView().onFailed(value.getMsg());
                        }
                        // Hidden after both the success and the failure branch, and onError below
                        // hides it too, so both a response and an error clear it.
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
