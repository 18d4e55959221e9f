/*
 * Drives the fans screen by subscribing to FansListModel requests, each composed first with
 * RxSchedulers.applySchedulers and then with the view's bindLifecycle. getFansList pages through
 * results 10 at a time and reports rows or a failure message to the view. addAttention and
 * cancelAttention send their requests by integer id through the same composition. No state is kept
 * between calls; each method builds and subscribes its own stream.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.FansBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FansListPresenter extends FansListContract.Presenter {
    public FansListPresenter(FansListContract.View view, FansListModel model) {
        super(view, model);
    }

    @Override
    public void getFansList(final int page) {
        // page is final so the observer can return it to setFansList. The literal 10 sent as page
        // size must stay equal to the 10 in the flag check below, or a full page would be
        // misjudged.
        getModel().getFansList(page, 10).compose(RxSchedulers.<ApiListResponse<List<FansBean>>>applySchedulers())
                .compose(getView().<ApiListResponse<List<FansBean>>>bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<FansBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<FansBean>> response) {
                        if (response.isSuccess()) {
                            // Flag example: a page of 3 rows gives true and a page of 10 gives
                            // false. An empty page also gives true, since 0 is less than 10.
                            getView().setFansList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
                        } else {
                            // A response with isSuccess false forwards the server's msg, while
                            // onError forwards the throwable's message, so the view sees both
                            // through onFailed.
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
    public void addAttention(int id) {
        // The id goes to the model unchanged, using the same scheduler and lifecycle composition
        // as the list request.
        getModel().addAttention(id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {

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
    public void cancelAttention(int id) {
        // Uses the same request as AttentionListPresenter's cancel, but here the caller supplies
        // the integer id directly instead of a bean's sub_id.
        getModel().cancelAttention(id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {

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
