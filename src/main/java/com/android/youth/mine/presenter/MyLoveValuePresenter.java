/*
 * Fetches the real-name status and shows a loading indicator while the request runs. The request
 * and the way the view is updated are the same as in MinePresenter.getRealNameStatus, but here
 * they work against MyLoveValueContract.View.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.RealNameStatusBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyLoveValuePresenter extends MyLoveValueContract.Presenter {
    public MyLoveValuePresenter(MyLoveValueContract.View view, MyLoveValueModel model) {
        super(view, model);
    }

    @Override
    public void getRealNameStatus() {
        getModel().getRealNameStatus().compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<RealNameStatusBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<RealNameStatusBean> response) {
                        if(response.isSuccess()){
                            getView().setRealNameStatus(response.getData().getStatus(),response.getMsg());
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
}
