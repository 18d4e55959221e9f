/*
 * Loads pages of diaries, praises a diary and deletes one, forwarding results to the view. Each
 * request comes from the model and passes through the shared scheduler transform and the view's
 * lifecycle binding before it is subscribed. Listing and deletion report server failures and
 * stream errors through onFailed. Praising has empty callbacks, so the view gets no feedback from
 * it. Deletion shows a loading indicator around the request and, on success, returns the same bean
 * it was given so the view can find the item.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.YouthDiaryBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class YouthDiaryPresenter extends YouthDiaryContract.Presenter {
    public YouthDiaryPresenter(YouthDiaryContract.View view, YouthDiaryModel model) {
        super(view, model);
    }

    @Override
    public void getDiaryList(int page) {
        // The page size is fixed at 10 and the type at 1. The 10 has to match the row count
        // checked in onNext.
        getModel().getYouthDiaryList(page, 10, 1).compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<YouthDiaryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<YouthDiaryBean>> response) {
                        if (response.isSuccess()){
                            // A page with fewer than 10 rows is marked as the last. For example, 4
                            // rows gives true and 10 rows gives false.
                            getView().setDiaryList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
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
        // All four callbacks are empty, so success, a server-side failure and a stream error all
        // end the same way, with nothing reported to the view.
        getModel().praiseYouthDiary(id).compose(RxSchedulers.applySchedulers())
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

    @Override
    public void deleteYouthDiary(YouthDiaryBean bean) {
        // Only the id is sent to the server. The bean is kept by the anonymous observer and handed
        // back through deleteSuccess.
        getModel().deleteYouthDiary(bean.getId()).compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()){
                            getView().deleteSuccess(bean);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // The indicator is hidden after both branches. onError hides it too, so it
                        // closes on every ending of the request.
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
