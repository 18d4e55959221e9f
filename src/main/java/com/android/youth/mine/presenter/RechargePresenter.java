/*
 * Drives the recharge screen: each of its three methods asks RechargeModel for one server request,
 * passes it through RxSchedulers.applySchedulers and the view's bindLifecycle transformer, and
 * hands the result to the view. When an ApiResponse reports isSuccess, its data is unwrapped and
 * given to a view setter. Otherwise the server message, or a thrown error's message, goes to
 * getView().onFailed. Only rechargeBeans checks its input first and shows a loading indicator,
 * which it hides after either a response or an error.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.RechargeAmountBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RechargePresenter extends RechargeContract.Presenter{
    public RechargePresenter(RechargeContract.View view, RechargeModel model) {
        super(view, model);
    }

    @Override
    public void getRechargeBeansRatio() {
        // Fetches the config and keeps only its moneybeans value; no loading indicator is shown
        // for this request.
        getModel().getRechargeBeansRatio()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> value) {
                        if (value.isSuccess()){
                            // getData() is read only after isSuccess is true, so a failed response
                            // never reaches the ConfigBean.
                            getView().setRatio(value.getData().getMoneybeans());
                        }else {
                            getView().onFailed(value.getMsg());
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
    public void rechargeBeans(Integer beans, Integer money) {
        // The request is blocked only when neither amount is usable. beans=null with money=30
        // passes, and so does beans=5 with money=0, but beans=0 with money=null stops here with
        // the prompt and sends nothing.
        if((beans == null || beans <= 0) && (money == null || money <= 0)){
            getView().onFailed("请选择豆子数量");
            return;
        }
        // Both values are passed on unchanged, so one of them may still be null or zero.
        getModel().rechargeBeans(beans, money)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<PayInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The indicator appears as soon as the subscription starts, before any
                        // response arrives.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<PayInfoBean> value) {
                        if (value.isSuccess()){
                            // The PayInfoBean is handed to the view as it is; the view decides
                            // what to do with it.
                            getView().rechargeSuccess(value.getData());
                        }else {
                            getView().onFailed(value.getMsg());
                        }
                        // Hidden after either branch, so a business-level failure does not leave
                        // the indicator up.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // An error signalled by the stream also ends the loading state.
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRechargeAmountList() {
        // Loads the selectable amounts; the list from a successful response reaches the view
        // without filtering.
        getModel().getRechargeAmountList()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<List<RechargeAmountBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<RechargeAmountBean>> value) {
                        if (value.isSuccess()){
                            getView().setRechargeAmountList(value.getData());
                        }else {
                            getView().onFailed(value.getMsg());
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
}
