/*
 * Fetches the appeal email through DisableModel and hands it to the view. The request uses
 * RxSchedulers' schedulers and is tied to the view's lifecycle through bindLifecycle. Only a
 * successful response updates the view; a failed response or an error leaves it as it was, with no
 * loading indicator or message.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DisablePresenter extends DisableContract.Presenter {

    public DisablePresenter(DisableContract.View mView, DisableModel mModel) {
        super(mView, mModel);
    }

    @Override
    public void getAppealEmail() {
        getModel().getAppealEmail()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The address is read from the appealmail field of the ConfigBean in
                            // the response data.
                            getView().setAppealEmail(response.getData().getAppealmail());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
