/*
 * Validates and saves a user's basic profile, and fetches the default avatar for the same screen.
 * saveUserInfo checks the required fields locally, nests them in the basic slot of a
 * SaveUserRequest, and reports through saveSuccess or onFailed with a loading indicator around the
 * call. getDefaultAvatar uses no loading indicator and passes the avatar data straight to the
 * view.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.DefaultAvatarBean;
import com.android.youth.bean.SaveUserBasicRequest;
import com.android.youth.bean.SaveUserRequest;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SaveUserInfoPresenter extends SaveUserInfoContract.Presenter{

    public SaveUserInfoPresenter(SaveUserInfoContract.View view, SaveUserInfoModel model) {
        super(view, model);
    }

    @Override
    public void saveUserInfo(SaveUserBasicRequest request) {

        // The fields are checked in order, and the first empty one stops the save. A missing
        // gender is reported by a toast rather than through the view's onFailed, so the view's
        // failure handler never sees that case.
        if(TextUtils.isEmpty(request.getGender())){
            ToastUtils.showShort("请选择性别");
            return;
        }
        if(TextUtils.isEmpty(request.getNickname())){
            getView().onFailed("请输入昵称");
            return;
        }
        if(TextUtils.isEmpty(request.getAge())){
            getView().onFailed("请选择年龄");
            return;
        }
        if(TextUtils.isEmpty(request.getMarry())){
            getView().onFailed("请选择婚况");
            return;
        }
        // Only the basic slot of the wrapper is set here. Photo data travels in the same wrapper's
        // photo slot when sent from the photo presenter.
        SaveUserRequest baseRequest=new SaveUserRequest();
        baseRequest.setBasic(request);

        getModel().saveUserInfo(baseRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("提交中");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().saveSuccess();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // hideLoading runs after either branch, so the indicator clears on any
                        // reply.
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
    public void getDefaultAvatar() {
        getModel().getDefaultAvatar()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<DefaultAvatarBean>>() {
                    // No loading indicator is shown or hidden for this fetch.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<DefaultAvatarBean> response) {
                        if(response.isSuccess()){
                            getView().setDefaultAvatar(response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    // A transport error makes no view call, so onFailed is reached here only for a
                    // reply the server marks unsuccessful.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
