/*
 * Loads the data behind one screen's user section and pushes each result to the view, and sends a
 * background-image update. Every method follows the same shape: it asks the model for an
 * observable, composes RxSchedulers.applySchedulers and the view's bindLifecycle transformer, then
 * reacts in an anonymous Observer. Successful responses go to a matching view setter, and most
 * failures go to onFailed with the server or exception message. Methods that show a loading
 * indicator in onSubscribe hide it again on both the result path and the error path, so the
 * indicator is not left on after one response or error. No state is kept between calls.
 */
package com.android.youth.mine.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.RealNameStatusBean;
import com.android.youth.bean.RemindNotifyBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends MineContract.Presenter{
    public MinePresenter(MineContract.View view, MineModel model) {
        super(view, model);
    }

    /**
     * Requests only the "basic" field group with a null user id and hands the basic part of the
     * details to the view; a non-success response or an error leaves the view unchanged.
     */
    @Override
    public void getUserInfo() {
        getModel().getUserDetailsInfo("basic",null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if(response.isSuccess()){
                            getView().setUserInfo(response.getData().getBasic());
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

    /**
     * Shows loading on subscribe, then passes the status code together with the server message on
     * success, or the message to onFailed otherwise. hideLoading runs after either branch and also
     * in onError.
     */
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

    /**
     * No loading indicator here; only the total count from the reminder data reaches the view, not
     * the whole bean.
     */
    @Override
    public void getNotifyRemind() {
        getModel().getNotifyRemind()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<RemindNotifyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<RemindNotifyBean> response) {
                        if(response.isSuccess()){
                            getView().setNotifyRemind(response.getData().getTotal());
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

    /**
     * Observable.zip waits for both switch requests and emits once with both responses, so the
     * view is updated only after both finish; an error from either source goes straight to
     * onError. A non-success response falls back to "1" for that switch. Example: live succeeds
     * with "0", chat fails, giving "0,1".
     */
    @Override
    public void getLiveSwitch() {
        Observable.zip(getModel().getLiveSwitch(),getModel().getChatSwitch(),
                (liveResponse,chatResponse)->{
                    String liveSwitch = liveResponse.isSuccess() ? liveResponse.getData().getLivestreaming() : "1";
                    String chatSwitch = chatResponse.isSuccess() ? chatResponse.getData().getChatstreaming() : "1";
                    return TextUtils.join(",",new String[]{liveSwitch,chatSwitch});
                })
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(String s) {
                        getView().hideLoading();
                        if(!TextUtils.isEmpty(s)){
                            String [] result = TextUtils.split(s,",");
                            getView().setLiveSwitch("1".equals(result[0]),"1".equals(result[1]));
                        }else {
                            getView().setLiveSwitch(true,true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().setLiveSwitch(true,true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the view receives the same bag_img string the caller passed in, not a value taken
     * from the response. Loading is hidden before either outcome is reported.
     */
    @Override
    public void updateBgImage(String bag_img) {
        getModel().updateBgImage(bag_img)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        getView().hideLoading();
                        if(response.isSuccess()){
                            getView().updateBgImageSuccess(bag_img);
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
