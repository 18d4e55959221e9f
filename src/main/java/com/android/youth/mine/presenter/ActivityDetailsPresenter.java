/*
 * Runs the three activity requests against the model and sends each outcome to the view. All three
 * share one pattern: data on success, and the server message or the exception message to onFailed
 * otherwise. Sign-up and QR code requests show a loading indicator from subscription until a
 * response or error arrives; the details request shows none.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ActivityDetailsBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.QrCodeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityDetailsPresenter extends ActivityDetailsContract.Presenter {
    public ActivityDetailsPresenter(ActivityDetailsContract.View view, ActivityDetailsModel model) {
        super(view, model);
    }

    @Override
    public void getActivityDetails(int activityId) {
        getModel().getActivityDetails(activityId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ActivityDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ActivityDetailsBean> activityDetailsBeanApiResponse) {
                        // A response that is not successful reports the server's message instead
                        // of the data.
                        if (activityDetailsBeanApiResponse.isSuccess()) {
                            getView().setActivityDetails(activityDetailsBeanApiResponse.getData());
                        } else {
                            getView().onFailed(activityDetailsBeanApiResponse.getMsg());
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
    public void applyActivity(int requestId) {
        getModel().applyActivity(requestId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shows loading at subscription, before the request runs, so the indicator
                        // covers the whole call.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<PayInfoBean> result) {
                        if (result.isSuccess()) {
                            // Passes the message along with the payment data so the view can show
                            // the server's text.
                            getView().applySuccess(result.getData(), result.getMsg());
                        } else {
                            getView().onFailed(result.getMsg());
                        }
                        // Loading is hidden after the result is handed to the view, in both onNext
                        // and onError, because onComplete does nothing and would not hide it.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // Without this call the indicator would stay on screen after a network
                        // error.
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getActivityQrCode(int id) {
        getModel().getActivityQrCode(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<QrCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same loading lifecycle as sign-up: shown at subscription and hidden in
                        // onNext and onError.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<QrCodeBean> result) {
                        if (result.isSuccess()) {
                            // Only the successful data reaches setActivityQrCode; failures go
                            // through onFailed.
                            getView().setActivityQrCode(result.getData());
                        } else {
                            getView().onFailed(result.getMsg());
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
