/*
 * Drives the attention list screen by subscribing to AttentionListModel requests and reporting
 * each outcome to the view. Each request is composed with RxSchedulers.applySchedulers and the
 * view's bindLifecycle before subscribing. getAttentionList asks for a fixed page size of 10 and
 * hands the rows to setAttentionList. cancelAttention shows a loading state, sends the bean's
 * sub_id and returns the same bean on success. A response with isSuccess false and a transport
 * error both end in onFailed with a message.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.AttentionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AttentionListPresenter extends AttentionListContract.Presenter {
    public AttentionListPresenter(AttentionListContract.View view, AttentionListModel model) {
        super(view, model);
    }

    @Override
    public void getAttentionList(final int page) {
        // page is final so the anonymous observer can pass it back to setAttentionList unchanged.
        // The literal 10 sent as page size must match the 10 in the flag check below.
        getModel().getMyAttentionList(page, 10).compose(RxSchedulers.<ApiListResponse<List<AttentionBean>>>applySchedulers())
                .compose(getView().<ApiListResponse<List<AttentionBean>>>bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<AttentionBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<AttentionBean>> response) {
                        if (response.isSuccess()) {
                            // The third argument is true only when fewer than 10 rows came back.
                            // With 7 rows it is true; with exactly 10 it is false, so a full page
                            // never sets it.
                            getView().setAttentionList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
                        } else {
                            // The server's msg goes to onFailed here, while onError below passes
                            // the throwable's message, so the view handles both kinds of failure
                            // through one callback.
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
    public void cancelAttention(final AttentionBean bean) {
        // The request sends getSub_id() from the bean. The whole bean is kept final so the success
        // callback can hand that same instance back to the view.
        getModel().cancelAttention(bean.getSub_id()).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading runs in onSubscribe, so the loading state appears as soon as
                        // the request is subscribed, before any response.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().cancelAttentionSuccess(bean);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // hideLoading runs after either branch of a response, and onError also
                        // calls it. The loading state is cleared on every path that delivers a
                        // value or an error, and only after the view has received its result.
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
