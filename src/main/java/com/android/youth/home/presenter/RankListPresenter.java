/*
 * Fetches a ranking list and sends a reward request for a platform, then passes each server reply
 * to the view. Both calls take an Observable from the model, apply the shared scheduler transform
 * and the view's lifecycle binding, and then subscribe. A success flag in the reply leads to a
 * view callback. Any other reply, and any stream error, goes to onFailed. The view and model reach
 * this class through the base class constructor.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.RankInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RankListPresenter extends RankListContract.Presenter {
    public RankListPresenter(RankListContract.View view, RankListModel model) {
        super(view, model);
    }

    @Override
    public void getRankList(int page, String platform) {
        // Only page and platform vary between calls; the second and fourth arguments are fixed at
        // 100 and null and are handed to the model as they are.
        getModel().getRankList(page, 100, platform, null).compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<RankInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<RankInfoBean> ranks) {
                        if (ranks.isSuccess()) {
                            // On success the reply's data object goes to the view as is.
                            getView().setRankList(ranks.getData());
                        } else {
                            getView().onFailed(ranks.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and stream errors end up in the same onFailed callback as a
                        // server-side failure, carrying the throwable's message instead of the
                        // server's.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void rewardPlatform(int appid) {
        getModel().rewardPlatform(appid).compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if(response.isSuccess()){
                            // The reply body type is Void, so the server's message is what the
                            // view receives on success.
                            getView().rewardSuccess(response.getMsg());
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
}
