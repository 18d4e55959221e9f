/*
 * Presenter for the fate-circle screen that turns model requests into view updates. Each public
 * method asks the model for an observable, composes it with the shared scheduler transformer and
 * then the view's lifecycle binding, and subscribes an anonymous observer. Most of these observers
 * pass a successful payload to one view setter. The methods keep no state of their own beyond the
 * view and model held by the base presenter, so they can be called in any order. Only the rules
 * request shows and hides a loading indicator and reports failures to the view; the banner click
 * call ignores its response.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.PublicPushBean;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The view and model types come from FateCircleContract, and the getView() and getModel() calls
 * below are inherited through that contract's Presenter.
 */
public class FateCirclePresenter extends FateCircleContract.Presenter {

    public FateCirclePresenter(FateCircleContract.View view, FateCircleModel model) {
        super(view, model);
    }

    @Override
    public void getBannerList() {
        // Requests banners for the "lot" position, while the home screen asks for "index". A
        // response whose isSuccess() is false, and any error, leave the view unchanged.
        getModel().getBannerList("lot")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<BannerBean>> response) {
                        if (response.isSuccess()) {
                            getView().setBannerList(response.getData());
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
    public void clickBanner(int id) {
        // Reports a banner click to the server by id. The result is not examined: every observer
        // callback is empty and the view is never notified.
        getModel().clickBanner(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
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
    public void getPublicPushList() {
        // Fetches only the first page of public pushes, at 10 rows per page. The paged response
        // wraps the list, so the rows are read through getData().getRows().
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
                            getView().setPublicPushList(response.getData().getRows());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are written to the debug log only; the view receives no callback.
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getFateCircleRules() {
        // The loading indicator is shown on subscription and hidden in both onNext and onError, so
        // it closes whether a response or an error arrives.
        getModel().getFateCircleRules()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The rules text comes from the lotrule field of the config bean,
                            // while getLiveRules reads the liverule field of the same bean type.
                            getView().setRules(response.getData().getLotrule());
                        } else {
                            // A non-success response passes the server's message to onFailed, the
                            // same path an error takes.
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

    @Override
    public void getLiveSwitch() {
        getModel().getLiveSwitch()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The switch is on only when the livestreaming field equals the string
                            // "1". Any other value, including null, gives false, because the
                            // literal is the receiver of equals.
                            getView().setLiveSwitch("1".equals(response.getData().getLivestreaming()));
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
    public void getChatSwitch() {
        getModel().getChatSwitch()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // Same rule as the live switch, applied to the chatstreaming field:
                            // "1" turns chat on and anything else turns it off.
                            getView().setChatSwitch("1".equals(response.getData().getChatstreaming()));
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
    public void getLiveRules() {
        getModel().getLiveRules()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // Pushes the liverule text to the view. On failure the view is not
                            // called, so whatever it already shows stays.
                            getView().setLiveRules(response.getData().getLiverule());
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
}
