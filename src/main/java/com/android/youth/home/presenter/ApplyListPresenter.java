/*
 * Loads a page of activity applications with a fixed page size of 10 and hands the result to the
 * view. The request runs on the schedulers from RxSchedulers and is bound to the view's lifecycle.
 * A failed response's message and any error's message both go to the view's onFailed.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ApplyActivityResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ApplyListPresenter extends ApplyListContract.Presenter {

    public ApplyListPresenter(ApplyListContract.View view, ApplyListModel model) {
        super(view, model);
    }

    @Override
    public void getApplyList(int type, String name, int page) {
        getModel().getApplyActivityList(type, name, page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ApplyActivityResponseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ApplyActivityResponseBean> response) {
                        if (response.isSuccess()) {
                            // The last-page flag is set when fewer than 10 rows come back, so 7
                            // rows on page 3 mark page 3 as the last. Exactly 10 rows leave the
                            // flag false, even if no further page exists.
                            getView().setApplyList(response.getData().getRows(), page,
                                    response.getData().getRows().size() < 10, response.getData().getBoy(), response.getData().getGirl());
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
}
