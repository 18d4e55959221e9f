/*
 * Loads one page of public pushes per call. Every outcome that reaches onNext or onError answers
 * through setPushList, with failures turned into an empty last page.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.PublicPushBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PublicPushPresenter extends PublicPushContract.Presenter {
    public PublicPushPresenter(PublicPushContract.View view, PublicPushModel publicPushModel) {
        super(view, publicPushModel);
    }

    @Override
    public void getPushList(int page) {
        getModel().getPublicPushList(page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<PublicPushBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<PublicPushBean>> response) {
                        if (response.isSuccess()) {
                            // Fewer than 10 rows marks the last page: 6 rows gives lastPage true,
                            // and a full 10 gives false.
                            getView().setPushList(response.getData().getRows(), page, response.getData().getRows().size() >= 10 ? false : true);
                        } else {
                            // On failure the view gets an empty list tagged as page 1 and last
                            // page, whatever page was requested, so it handles the result as a
                            // fresh, finished list.
                            getView().setPushList(new ArrayList<>(), 1, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors follow the same empty page-1 path, without any message.
                        getView().setPushList(new ArrayList<>(), 1, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
