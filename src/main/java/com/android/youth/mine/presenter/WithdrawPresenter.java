/*
 * Drives a withdrawal screen: each presenter method asks the model for one request, composes it
 * with RxSchedulers.applySchedulers() and the view's bindLifecycle() transformer, then hands the
 * result to a matching view setter. Alipay details, the heart-to-money ratio and the rules text
 * feed the screen, and withdraw submits the request itself. In the first three requests a response
 * whose isSuccess() is false sends the server message to onFailed, and a stream error sends the
 * exception message. Only withdraw drives the loading indicator. The rules request leaves the view
 * untouched on any failure.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawPresenter extends WithdrawContract.Presenter {

    public WithdrawPresenter(WithdrawContract.View view, WithdrawModel model) {
        super(view, model);
    }

    @Override
    public void getAlipayInfo() {
        // Passes "alipay" and null to getUserDetailsInfo. Only the alipay part of the returned
        // details reaches the view.
        getModel().getUserDetailsInfo("alipay", null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if (response.isSuccess()) {
                            // Reads getData() only on success, where the response is expected to
                            // carry a UserDetailsBean.
                            getView().setAlipayInfo(response.getData().getAlipay());
                        }else {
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
    public void getLoveWithdrawRatio() {
        getModel().getLoveWithdrawRatio()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The ratio comes from the heartwithdraw field of the returned config.
                            getView().setLoveWithdrawRatio(response.getData().getHeartwithdraw());
                        }else {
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
    public void withdraw(int heartcount, String alipayaccount, String alipayrealName) {
        // The heart count and both account strings go to the model unchanged. No range or empty
        // check happens here.
        getModel().withdraw(heartcount, alipayaccount, alipayrealName)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts when the subscription begins, with an empty message.
                        // onNext and onError each call hideLoading, so the indicator clears on a
                        // server rejection, a success or a transport error. onComplete adds
                        // nothing.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // On success the server's message goes to withdrawSuccess rather than
                            // a fixed text.
                            getView().withdrawSuccess(response.getMsg());
                        }else {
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
    public void getWithdrawRules() {
        getModel().getWithdrawRules()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // Strips paragraph tags so plain text reaches the view. For example,
                            // "<p>A</p><p>B</p>" becomes "AB". The two patterns hold no regex
                            // metacharacters, so replaceAll matches them literally.
                            getView().setWithdrawRules(response.getData().getWithdrawrule().replaceAll("<p>","").replaceAll("</p>",""));
                        }
                    }

                    // A failed rules request does not call onFailed, so the rules simply stay
                    // unset.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
