/*
 * Fetches app config for the welcome screen and gives the view the splash image URL from it. No
 * loading indicator is used. An unsuccessful reply and a transport error both still call
 * setSplashImage, passing an empty string, so the view is answered whether or not an image is
 * known.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WelcomePresenter extends WelcomeContract.Presenter {
    public WelcomePresenter(WelcomeContract.View view, WelcomeModel model) {
        super(view, model);
    }

    @Override
    public void getSplashImage() {
        getModel().getSplashImage()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        // Only the openimg field of the returned config is used.
                        if (response.isSuccess()){
                            getView().setSplashImage(response.getData().getOpenimg());
                        }else {
                            getView().setSplashImage("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setSplashImage("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
