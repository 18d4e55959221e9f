/*
 * Implements the make-wish flow. readyMakeWish fetches preparation data for the view, while
 * makeWish checks the text locally before submitting it. Both requests pass through the shared
 * scheduler transformer and the view's lifecycle binding. Failures from the server or the network
 * reach the view through onFailed. Only the submission shows a loading indicator.
 */
package com.android.youth.home.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ReadyMakeWishBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MakeWishPresenter extends MakeWishContract.Presenter {
    public MakeWishPresenter(MakeWishContract.View view, MakeWishModel makeWishModel) {
        super(view, makeWishModel);
    }

    @Override
    public void readyMakeWish() {
        // No loading indicator is shown here, so onMakeWishReady or onFailed is the only sign to
        // the view that the request has finished.
        getModel().readyMakeWish()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ReadyMakeWishBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ReadyMakeWishBean> response) {
                        // On a failed response the server message is shown. Errors are shown
                        // through onError.
                        if (response.isSuccess()) {
                            getView().onMakeWishReady(response.getData());
                        } else {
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
    public void makeWish(String wish) {
        // Null or empty text is rejected before any request is made. The view gets a prompt
        // message and no loader is opened, so no hideLoading is needed on this path.
        if (TextUtils.isEmpty(wish)) {
            getView().onFailed("请输入您的爱情心愿");
            return;
        }
        getModel().makeWish(wish)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader is shown on subscribe and hidden in both onNext and onError,
                        // so it closes on any outcome that reaches those callbacks.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().onMakeWishSuccess();
                        } else {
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
