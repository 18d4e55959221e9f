/*
 * Runs the anchor-live request. It asks TranslucentModel for the Observable, applies the shared
 * schedulers and the view's lifecycle binding, and then routes the ApiResponse to the View as
 * either data or a failure message.
 */
package com.android.youth.Service.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.QueuMikeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TranslucentPresenter extends TranslucentContact.Presenter {

    public TranslucentPresenter(TranslucentContact.View view, TranslucentModel model) {
        super(view, model);
    }

    @Override
    public void anchroOnLive(String user_id) {
        getModel().anchorOnLive(user_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<QueuMikeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<QueuMikeBean> response) {
                        // A response that arrives but reports failure goes to onFailed with the
                        // server's message, not through onError.
                        if (response.isSuccess()) {
                            getView().anchorOnLiveSuccess(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors end here, and the Throwable's message,
                        // which may be null, is passed to onFailed.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
