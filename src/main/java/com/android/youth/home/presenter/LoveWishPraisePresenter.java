/*
 * Presenter that loads one page of praises for a type. It answers the view with setPraiseList on
 * success, on a non-success response and on error alike.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.PraiseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LoveWishPraisePresenter extends LoveWishPraiseContract.Presenter {

    public LoveWishPraisePresenter(LoveWishPraiseContract.View view, LoveWishPraiseModel model) {
        super(view, model);
    }

    @Override
    public void getPraiseList(int type, int page) {
        getModel().getLoveWishPraiseList(type, page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<PraiseBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<PraiseBean>> response) {
                        if (response.isSuccess()) {
                            // With 10 rows per page, the flag is true when a page holds fewer than
                            // 10 rows, such as 4. A full page of exactly 10 sets it false.
                            getView().setPraiseList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
                        } else {
                            // A non-success response gives an empty list with the flag set, so the
                            // view still receives a callback for that page number; onError below
                            // does the same.
                            getView().setPraiseList(new ArrayList<>(), page, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setPraiseList(new ArrayList<>(), page, true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
