/*
 * Fetches the love-to-beans exchange ratio and submits a bean exchange through the model. Each
 * request is moved onto the RxSchedulers schedulers and bound to the view's lifecycle before
 * subscribing. The ApiResponse success flag decides which view callback receives the result.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ExchangeBeansPresenter extends ExchangeBeansContract.Presenter {

    public ExchangeBeansPresenter(ExchangeBeansContract.View view, ExchangeBeansModel model) {
        super(view, model);
    }

    @Override
    public void getLoveToBeansRatio() {
        // The ratio request shows no loading state. Only a successful response reaches the view; a
        // false success flag or a stream error produces no callback.
        getModel()
                .getLoveToBeansRatio()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The heartbeans field of the returned ConfigBean is passed as the
                            // ratio. getData() is read without a null check, so a successful
                            // response must carry data.
                            getView().setRatio(response.getData().getHeartbeans());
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

    @Override
    public void exchangeBeans(int beans) {
        // The beans count is passed on as given, with no range check here, so zero or negative
        // values go to the model unchanged.
        getModel()
                .exchangeBeans(beans)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is shown as soon as the subscription starts. Because onComplete
                        // does nothing, onNext and onError are the only places that hide it again.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()){
                            // The server message is handed to the view on success as well, so it
                            // can be shown as the confirmation text.
                            getView().exchangeSuccess(response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here instead of onNext.
                        // Throwable.getMessage() may be null, so onFailed can receive null.
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
