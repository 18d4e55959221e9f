/*
 * Drives the love-wish screen. Each public method takes an observable from LoveWishModel, applies
 * the shared scheduler transformer and the view's lifecycle binding, then maps the outcome to a
 * LoveWishContract.View callback. Wish lists arrive in pages of ten with a last-page flag. A like
 * is sent without any feedback to the view. The rule text is fetched while a loading indicator is
 * shown.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.LoveWishBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoveWishPresenter extends LoveWishContract.Presenter {
    public LoveWishPresenter(LoveWishContract.View view, LoveWishModel loveWishModel) {
        super(view, loveWishModel);
    }

    @Override
    public void getLoveWishList(int page) {
        // The page size of 10 requested here must match the threshold of 10 used below to decide
        // the last page.
        getModel().getLoveWishList(page, 10, 1, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<LoveWishBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<LoveWishBean>> response) {
                        if (response.isSuccess()) {
                            // A page with fewer than 10 rows marks the end. For example, 7 rows
                            // gives isLastPage true, and exactly 10 rows gives false, so a full
                            // final page leads to one more request that returns fewer rows. A
                            // response that is not successful triggers no view callback at all.
                            getView().setLoveWishList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures reach the view as the throwable's message,
                        // which may be null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void doPraise(int wishId) {
        // Success, failure and errors are all ignored, so a like gives the view no feedback and
        // shows no loading indicator.
        getModel().praiseLoveWish(wishId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // 不用处理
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
    public void getWishRules() {
        getModel().getWishRules()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader is shown as soon as the subscription starts, so every
                        // terminal path below has to hide it again.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            getView().setWishRules(response.getData().getWishrule());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Hiding runs after either branch, so the loader closes whether or not the
                        // server reported success; onError does the same.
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
