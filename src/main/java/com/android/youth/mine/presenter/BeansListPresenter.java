/*
 * Loads one page of the user's bean records, ten per page, and hands the result and page number to
 * the view. When type is 0 the status filter is dropped.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.BeansResBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BeansListPresenter extends BeansListContract.Presenter {
    public BeansListPresenter(BeansListContract.View view, BeansListModel model) {
        super(view, model);
    }

    @Override
    public void getMyBeans(int page, int type, int status) {
        // Type 0 sends a null status. For example, type 0 with status 2 sends null, while type 1
        // with status 2 sends 2.
        Integer finalState = type == 0 ? null : status;
        // The page size is fixed at 10 here and is not a parameter.
        getModel().getMyBeans(page, 10, type, finalState)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BeansResBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<BeansResBean> beansResBeanApiResponse) {
                        if (beansResBeanApiResponse.isSuccess()) {
                            // Passes the same page that was requested back to the view with the
                            // data.
                            getView().setMyBeans(beansResBeanApiResponse.getData(),page);
                        }else {
                            // Server-side failures and network errors (below) both reach the view
                            // through onFailed.
                            getView().onFailed(beansResBeanApiResponse.getMsg());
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
