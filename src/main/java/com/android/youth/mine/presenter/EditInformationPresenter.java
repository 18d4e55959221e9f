/*
 * Loads and saves the basic section of the user's profile. The load asks for the "basic" details
 * and passes only that section to the view, with no view callback on failure. The save checks
 * three required fields, wraps the basic request in a SaveUserRequest, and reports the outcome
 * while showing a loading indicator.
 */
package com.android.youth.mine.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.SaveUserBasicRequest;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EditInformationPresenter extends EditInformationContract.Presenter {
    public EditInformationPresenter(EditInformationContract.View view, EditInformationModel model) {
        super(view, model);
    }

    @Override
    public void getUserInfo() {
        // Only the basic section is requested and only getBasic is read from the details, so any
        // other sections in the response are dropped.
        getModel().getUserDetailsInfo("basic",null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if (response.isSuccess()) {
                            getView().setUserInfo(response.getData().getBasic());
                        }
                    }

                    // Errors reach no view callback, so the form keeps whatever values it showed
                    // before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveUserInfo(SaveUserBasicRequest info) {
        // Age, marital status and place are checked in that order, and the first empty one stops
        // the save; other fields of info are sent unchecked. info must not be null, because its
        // getters are called here.
        if (TextUtils.isEmpty(info.getAge())) {
            getView().onFailed("请选择年龄");
            return;
        }
        if (TextUtils.isEmpty(info.getMarry())) {
            getView().onFailed("请选择婚况");
            return;
        }
        if (TextUtils.isEmpty(info.getPlace())) {
            getView().onFailed("请选择居住地");
            return;
        }
        // The edited basic info is nested in a SaveUserRequest, and no other section is set on
        // that request here.
        SaveUserRequest saveUserRequest=new SaveUserRequest();
        saveUserRequest.setBasic(info);
        getModel().saveUserInfo(saveUserRequest)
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
