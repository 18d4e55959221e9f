/*
 * Loads the main screen's startup data through four independent requests: app version info,
 * configuration data, unread messages and live rules. Each method asks the model for an observable
 * and passes it through RxSchedulers.applySchedulers() and the view's bindLifecycle() transformer.
 * It then subscribes an observer that hands the unwrapped data to a matching view callback. The
 * first two requests report a server failure or a thrown error through onFailed. The last two pass
 * only successful data to the view and drop every other outcome.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.ConfigurationBean;
import com.android.youth.bean.UnReadMsgBean;
import com.android.youth.bean.VersionBean;
import com.blankj.utilcode.util.AppUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends MainContract.Presenter{

    public MainPresenter(MainContract.View view, MainModel model) {
        super(view, model);
    }

    @Override
    public void getVersionInfo() {
        // The installed app's version name goes to the model, so the server answers relative to
        // this build.
        getModel().getVersionInfo(AppUtils.getAppVersionName())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<VersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<VersionBean> response) {
                        // A response that arrived but is not flagged successful still counts as a
                        // failure, so its server message is shown through onFailed instead of the
                        // data.
                        if (response.isSuccess()) {
                            getView().setVersionInfo(response.getData());
                        }else{
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors arrive here rather than in onNext and reuse
                        // the same failure callback with the exception message.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getConfigInfo() {
        // Follows the same pattern as getVersionInfo, except that success is delivered through
        // getConfigInfoSuccess.
        getModel().getConfigurationData()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigurationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigurationBean> response) {
                        if (response.isSuccess()) {
                            getView().getConfigInfoSuccess(response.getData());
                        }else{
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
    public void getUnReadMsgData() {
        getModel().getUnReadMsg()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UnReadMsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UnReadMsgBean> response) {
                        // Only a successful response reaches the view; an unsuccessful one is
                        // ignored without any failure callback.
                        if (response.isSuccess()) {
                            getView().getUnReadMsgDataSuccess(response.getData());
                        }
                    }

                    // Errors are dropped here, so the view gets no signal when the unread-message
                    // request fails.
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
                            // Only the liverule field of the returned ConfigBean is passed on, not
                            // the whole bean.
                            getView().setLiveRules(response.getData().getLiverule());
                        }
                    }

                    // As with unread messages, a failed live-rules request leaves the view
                    // untouched.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
