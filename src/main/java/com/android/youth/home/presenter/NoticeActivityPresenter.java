/*
 * Runs four independent requests for the notice and activity screen, each built the same way. Each
 * takes the model observable, applies the shared scheduler transformer and the view's lifecycle
 * binding, then uses an observer that maps the response to a view callback. The public push list
 * is a fixed first page that fails quietly, and the activity list pages in tens with a last-page
 * flag. The scan lookup returns one bean. QR-code cancellation is the only call that shows a
 * loading indicator. The class declares no fields, so the calls share no state of their own.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ActivityBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.bean.ScanActivityBean;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NoticeActivityPresenter extends NoticeActivityContract.Presenter {

    public NoticeActivityPresenter(NoticeActivityContract.View view, NoticeActivityModel noticeActivityModel) {
        super(view, noticeActivityModel);
    }

    @Override
    public void getPublicPushList() {
        // Always requests page 1 with 10 items, so this view only ever receives the first ten
        // pushes. PublicPushPresenter pages through the same request with any page number.
        getModel().getPublicPushList(1, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<PublicPushBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<PublicPushBean>> response) {
                        if (response.isSuccess()) {
                            // A failed response triggers no callback, and the view keeps its
                            // previous push list.
                            getView().setPublicPushList(response.getData().getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only written to the debug log; the view is not told.
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void getActivityList(int page) {
        getModel().getActivityList(page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ActivityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ActivityBean>> response) {
                        if (response.isSuccess()) {
                            // The last page is one with fewer than 10 rows: 10 rows gives false, 3
                            // rows gives true. Unlike the push list, failures here are shown to
                            // the view with the server message.
                            getView().setActivityList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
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
    public void getScanResult(String id) {
        getModel().getScanResult(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ScanActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<ScanActivityBean> response) {
                        if (response.isSuccess()) {
                            // The bean is passed on exactly as returned; the view decides how to
                            // present the scanned result.
                            getView().setScanResult(response.getData());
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
    public void cancellationQrCode(String id) {
        getModel().cancellationQrCode(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader opens on subscribe, so both onNext and onError close it.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // hideLoading runs before the outcome callback, so the loader is already
                        // gone when the view reacts to success or failure.
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The success callback carries the server's msg text, not a local
                            // string.
                            getView().onCancellationSuccess(response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
