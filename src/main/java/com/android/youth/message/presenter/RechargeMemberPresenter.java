/*
 * Loads the membership packages and places an order for one of them. Each call chains the model's
 * observable through RxSchedulers.applySchedulers and the view's bindLifecycle. It shows a loading
 * indicator on subscribe and hides it when a response or an error arrives. A successful response
 * goes to the matching view method. A refused response or a request error goes to onFailed.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.VipPackageBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RechargeMemberPresenter extends RechargeMemberContract.Presenter {
    public RechargeMemberPresenter(RechargeMemberContract.View view, RechargeMemberModel model) {
        super(view, model);
    }

    @Override
    public void getVipPackage() {
        getModel().getVipPackage()
                .compose(RxSchedulers.<ApiResponse<VipPackageBean>>applySchedulers())
                .compose(getView().<ApiResponse<VipPackageBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<VipPackageBean>>() {
                    // The indicator is shown as soon as the request is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<VipPackageBean> response) {
                        // Hiding comes before the branch, so the indicator closes whether or not
                        // the server accepts.
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The data is passed to setVipPackage unchanged.
                            getView().setVipPackage(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        // The exception's message can be null, and onFailed then receives null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void rechargeMember(int id) {
        // The package id is forwarded as given. The model adds the payment method.
        getModel().rechargeMember(id)
                .compose(RxSchedulers.<ApiResponse<PayInfoBean>>applySchedulers())
                .compose(getView().<ApiResponse<PayInfoBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<PayInfoBean> response) {
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The presenter only obtains the order information and hands it to the
                            // view. It starts no payment itself.
                            getView().rechargeSuccess(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, the indicator is hidden before the failure is reported, the
                        // same order as in onNext.
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
