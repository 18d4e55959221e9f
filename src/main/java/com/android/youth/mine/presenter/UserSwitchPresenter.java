/*
 * Reads and saves the user's switch settings. getSwitchInfo loads the details of type switch with
 * a loading indicator and passes their switch part to the view. updateSwitchInfo wraps the changed
 * settings in a SaveUserRequest and saves them without an indicator. A successful save is silent,
 * while a rejected or failed save reports the message and calls getSwitchInfo again, so the view
 * is reset to what the server holds.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.SaveSwitchRequest;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserSwitchPresenter extends UserSwitchContract.Presenter{
    public UserSwitchPresenter(UserSwitchContract.View view, UserSwitchModel model) {
        super(view, model);
    }

    @Override
    public void getSwitchInfo() {
        getModel().getUserDetailsInfo("switch", null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> value) {
                        if (value.isSuccess()){
                            // Only the switch part of the details reaches the view.
                            getView().setSwitchInfo(value.getData().getSwitchX());
                        }else {
                            getView().onFailed(value.getMsg());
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
    public void updateSwitchInfo(SaveSwitchRequest request) {
        // Only the switch field of the new SaveUserRequest is set here, so no other user field is
        // filled in for this save.
        SaveUserRequest userRequest = new SaveUserRequest();
        userRequest.setSwitchX(request);
        getModel().saveUserInfo(userRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> value) {
                        // A successful save triggers nothing here.
                        if (!value.isSuccess()){
                            getView().onFailed(value.getMsg());
                            // Reloading after a rejection replaces the view's settings with the
                            // server's copy and also brings up getSwitchInfo's loading indicator.
                            getSwitchInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // A stream error takes the same path: report the message, then reload.
                        getSwitchInfo();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
