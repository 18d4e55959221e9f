/*
 * Loads the photo list for SelectPhotoContract.View. getPhotoList subscribes to the model's
 * request through the shared scheduler and lifecycle transformers and forwards the data of a
 * successful response to setPhotoList. Failures, whether a response flagged unsuccessful or a
 * stream error, go to onFailed with their message.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SelectPhotoPresenter extends SelectPhotoContract.Presenter{
    public SelectPhotoPresenter(SelectPhotoContract.View view, SelectPhotoModel model) {
        super(view, model);
    }

    @Override
    public void getPhotoList() {
        getModel().getPhotoList()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<List<String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<String>> value) {
                        if (value.isSuccess()){
                            // The list is passed on without checks, so an empty or null list from
                            // the server reaches the view as it is.
                            getView().setPhotoList(value.getData());
                        }else {
                            getView().onFailed(value.getMsg());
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
}
