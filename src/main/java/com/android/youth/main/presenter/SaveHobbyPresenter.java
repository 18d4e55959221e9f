/*
 * Loads the selectable hobby list and saves the user's chosen hobbies. The list request asks for
 * page 1 with 100 items and gives the view the rows of the response. A save is only sent when the
 * selection is non-empty; it is sent as a SaveUserRequest with just the hobby field set. Both
 * requests report server and transport failures through onFailed.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.HobbyItemBean;
import com.android.youth.bean.SaveUserRequest;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SaveHobbyPresenter extends SaveHobbyContract.Presenter{

    public SaveHobbyPresenter(SaveHobbyContract.View view, SaveHobbyModel model) {
        super(view, model);
    }

    @Override
    public void getHobbyList() {
        // Only the first page is requested, with up to 100 items, so the view sees at most that
        // many hobbies.
        getModel().getHobbyList(1, 100)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<HobbyItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<HobbyItemBean>> response) {
                        if (response.isSuccess()) {
                            // The list response wraps its items in a data object, and only its
                            // rows are handed to the view.
                            getView().setHobbyList(response.getData().getRows());
                        }else{
                            getView().onFailed(response.getMsg());
                        }
                        // hideLoading runs after both branches; this request does not call
                        // showLoading when it subscribes.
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
    public void saveHobby(String hobby) {
        // An empty or null selection is rejected with a short toast rather than onFailed, and no
        // request is sent.
        if (TextUtils.isEmpty(hobby)) {
            ToastUtils.showShort("请至少选择一项兴趣爱好");
            return;
        }

        SaveUserRequest request = new SaveUserRequest();
        // Only the hobby field is set, so this save carries just the hobby selection.
        request.setHobby(hobby);
        getModel().saveUserInfo(request)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the list request, saving shows loading when it subscribes, and
                        // the branches below hide it again.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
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
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
