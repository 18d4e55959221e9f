/*
 * Presenter for the wish-history list that loads pages of wishes and deletes single wishes,
 * reporting results through the HistoryWishContract view. Both requests pass through the shared
 * scheduler transformer and the view's lifecycle binding before subscription. Only deletion shows
 * a loading indicator.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.LoveWishBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HistoryWishPresenter extends HistoryWishContract.Presenter {

    public HistoryWishPresenter(HistoryWishContract.View view, HistoryWishModel model) {
        super(view, model);
    }

    @Override
    public void getLoveWishList(int page) {
        // Requests the given page with 10 rows, type 2 and no user id. The last-page flag is true
        // when fewer than 10 rows arrive: 7 rows gives true, while exactly 10 gives false. The
        // view may then ask for the next page, which can come back empty.
        getModel().getLoveWishList(page, 10, 2, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<LoveWishBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<LoveWishBean>> response) {
                        // A non-success response produces no view callback; only a thrown error
                        // reaches onFailed.
                        if (response.isSuccess()) {
                            getView().setLoveWishList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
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
    public void delete(LoveWishBean bean) {
        getModel().deleteLoveWish(bean.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // The same bean passed to delete is handed back, so the view can tell
                            // which item was removed.
                            getView().onDeleteSuccess(bean);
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
