/*
 * Loads the ranking rules and shows them in the view, with a loading indicator around the request.
 * onSubscribe shows the indicator, and both onNext and onError hide it, so the indicator closes
 * whichever way the stream ends.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RankPresenter extends RankContract.Presenter {
    public RankPresenter(RankContract.View view, RankModel model) {
        super(view, model);
    }

    @Override
    public void getRankRules() {
        getModel().getRankRules().compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()){
                            // Only the rankinglistrule part of the config data goes to the view;
                            // the rest of the config is not used here.
                            getView().setRankRules(response.getData().getRankinglistrule());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                        // This runs after both branches, so the indicator closes whether the
                        // server reports success or failure.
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
