/*
 * Fetches the remind count and passes it to the view. The request runs silently, with no loader
 * and no error message.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MissFatePresenter extends MissFateContract.Presenter {
    public MissFatePresenter(MissFateContract.View view, MissFateModel missFateModel) {
        super(view, missFateModel);
    }

    @Override
    public void getRemind() {
        getModel().getMissFateRemind()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<Void> response) {
                        if (response.isSuccess()) {
                            // The count comes from the list response's total rather than from any
                            // rows, since the row type is Void.
                            getView().setRemind(response.getData().getTotal());
                        }
                    }

                    // Errors, like unsuccessful responses, leave the view unchanged, so it keeps
                    // whatever remind value it last showed.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
