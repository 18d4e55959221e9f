/*
 * Fetches version info for the installed app and reports it to the about-us view. The result
 * arrives either as the version data or as a failure message.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.VersionBean;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutUsPresenter extends AboutUsContract.Presenter {

    public AboutUsPresenter(AboutUsContract.View view, AboutUsModel model) {
        super(view, model);
    }

    @Override
    public void getVersionInfo() {
        // Sends the installed app's version name as the current version, then applies the shared
        // schedulers and the view's lifecycle transformer before subscribing.
        getModel().getVersionInfo(AppUtils.getAppVersionName())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<VersionBean> versionBeanApiResponse) {
                        // A response that arrives but is not successful carries the server's
                        // message, which goes to onFailed.
                        if (versionBeanApiResponse.isSuccess()) {
                            getView().setVersionInfo(versionBeanApiResponse.getData());
                        } else {
                            getView().onFailed(versionBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors pass the exception's message to the same
                        // onFailed path.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
