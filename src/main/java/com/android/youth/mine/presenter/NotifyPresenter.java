/*
 * Runs the two notification calls from NotifyModel on behalf of a NotifyContract view. Each method
 * takes the model's observable, composes it with RxSchedulers.applySchedulers and the view's
 * bindLifecycle transformer, then subscribes with an anonymous observer. Only getNotifyRemind
 * reports back to the view; readNotify subscribes so the request is made and does nothing with the
 * reply.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.RemindNotifyBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NotifyPresenter extends NotifyContract.Presenter {
    public NotifyPresenter(NotifyContract.View view, NotifyModel model) {
        super(view, model);
    }

    @Override
    public void getNotifyRemind() {
        getModel().getNotifyRemind()
                .compose(RxSchedulers.<ApiResponse<RemindNotifyBean>>applySchedulers())
                .compose(getView().<ApiResponse<RemindNotifyBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<RemindNotifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<RemindNotifyBean> apiResponse) {
                        // Only a successful response reaches the view; a response reporting
                        // failure, or an error, produces no view call, so the view keeps whatever
                        // reminder state it had.
                        if (apiResponse.isSuccess()) {
                            getView().setNotifyRemind(apiResponse.getData());
                        }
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
    public void readNotify(int  getNotifyId) {
        // The id is passed through unchanged, and no loading indicator is shown for this call.
        getModel().readNotify(getNotifyId)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> apiResponse) {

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
