/*
 * Saves criteria by wrapping the caller's SaveCriteriaRequest in a SaveUserRequest and sending it
 * through the save-user-info call. Loading is shown on subscription and hidden after a response or
 * an error. Failures of either kind are reported through onFailed.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.SaveCriteriaRequest;
import com.android.youth.bean.SaveUserRequest;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SaveCriteriaPresenter extends SaveCriteriaContract.Presenter{

    public SaveCriteriaPresenter(SaveCriteriaContract.View view, SaveCriteriaModel model) {
        super(view, model);
    }

    @Override
    public void saveCriteria(SaveCriteriaRequest request) {
        // The endpoint takes a SaveUserRequest, so the criteria are placed in its object field and
        // the other fields are left unset.
        SaveUserRequest saveUserRequest = new SaveUserRequest();
        saveUserRequest.setObject(request);
        getModel().saveUserInfo(saveUserRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // Only a successful response triggers saveSuccess; otherwise the server
                        // message goes to onFailed.
                        if (response.isSuccess()) {
                            getView().saveSuccess();
                        }else{
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // Loading is cleared on error too, since onNext does not run in that case.
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
