/*
 * Loads the user's details for an information screen and gives the view the whole UserDetailsBean.
 * A non-success response or a thrown error is reported through onFailed. No loading indicator is
 * shown for this request.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyInformationPresenter extends MyInformationContract.Presenter {
    public MyInformationPresenter(MyInformationContract.View view, MyInformationModel model) {
        super(view, model);
    }

    @Override
    public void getUserInfo() {
        // The comma-separated field list asks for five groups at once, not just "basic"; the user
        // id is null.
        getModel().getUserDetailsInfo("basic,chatroom,photo,hobby,object",null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if(response.isSuccess()){
                            getView().setUserInfo(response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    // Besides reporting the message to the view, the stack trace is printed for
                    // debugging.
                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
