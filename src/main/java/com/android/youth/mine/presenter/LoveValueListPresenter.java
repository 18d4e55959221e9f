/*
 * Loads one page of love values through LoveValueListModel with a fixed page size of 10. The type
 * decides whether the provider id is sent. Successful data goes to the view with its page number;
 * failures and errors go to onFailed, and no loading state is shown.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.LoveValueResBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoveValueListPresenter extends LoveValueListContract.Presenter {

    public LoveValueListPresenter(LoveValueListContract.View view, LoveValueListModel model) {
        super(view, model);
    }

    @Override
    public void getMyLoveValue(int page, int type, int providerId) {
        // Type 1 is requested without a provider id
        Integer pId = 1 == type ? null : providerId;
        // The int providerId is boxed so that null can be passed. For example, type 1 with
        // providerId 5 sends null, while type 2 with providerId 5 sends 5.
        getModel()
                .getMyLoveValue(page, 10, type, pId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<LoveValueResBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<LoveValueResBean> response) {
                        if (response.isSuccess()) {
                            // No last-page flag is computed here; the raw data and the page go to
                            // the view.
                            getView().setMyLoveValue(response.getData(), page);
                        } else {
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

}
