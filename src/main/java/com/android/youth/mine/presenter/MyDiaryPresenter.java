/*
 * Fetches pages of diaries, sends praise for a diary, and deletes a diary, reporting results to
 * the view. Each chain composes RxSchedulers.applySchedulers and the view's bindLifecycle before
 * subscribing. The list and delete methods send failures to onFailed. Only deletion shows a
 * loading indicator, and it hides it on every outcome.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.YouthDiaryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyDiaryPresenter extends MyDiaryContract.Presenter{
    public MyDiaryPresenter(MyDiaryContract.View view, MyDiaryModel model) {
        super(view, model);
    }

    /**
     * Always asks for 10 items per page with type 2. The last-page flag is inferred from the row
     * count: 7 rows gives size() < 10 and so true, while exactly 10 rows gives false even when
     * nothing follows. In that case the next page request returns fewer rows and ends paging.
     */
    @Override
    public void getDiaryList(int page) {
        getModel().getYouthDiaryList(page,10,2)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<YouthDiaryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<YouthDiaryBean>> response) {
                        if(response.isSuccess()){
                            getView().setDiaryList(response.getData().getRows(),page,
                                    response.getData().getRows().size() < 10
                            );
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

    @Override
    public void praiseYouthDiary(int id) {
        getModel().praiseYouthDiary(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {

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
     * The whole bean is kept so that deleteSuccess can hand back the very item that was removed,
     * but only its id is sent to the server. hideLoading runs after success, after a failed
     * response and in onError.
     */
    @Override
    public void deleteYouthDiary(YouthDiaryBean bean) {
        getModel().deleteYouthDiary(bean.getId())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if(response.isSuccess()){
                            getView().deleteSuccess(bean);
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
}
