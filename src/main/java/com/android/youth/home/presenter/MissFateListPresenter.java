/*
 * Loads pages of the status-filtered list. Every outcome that reaches onNext or onError answers
 * the view through setMissFateList, so each request ends with a list update even on failure.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.MissFateBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MissFateListPresenter extends MissFateListContract.Presenter {
    public MissFateListPresenter(MissFateListContract.View view, MissFateListModel missFateListModel) {
        super(view, missFateListModel);
    }

    @Override
    public void getMissFateList(int status, int page) {
        getModel().getMissFateList(page, 10, status)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<MissFateBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<MissFateBean>> response) {
                        if (response.isSuccess()) {
                            // The ternary is the same as rows.size() < 10. Ten or more rows means
                            // more may follow; fewer means this is the last page. For example, 4
                            // rows gives isLastPage true.
                            getView().setMissFateList(response.getData().getRows(), page, response.getData().getRows().size() >= 10 ? false : true);
                        } else {
                            // A server failure is presented as an empty last page for the
                            // requested page, so the view stops paging instead of showing an
                            // error.
                            getView().setMissFateList(new ArrayList<>(), page, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors take the same empty-last-page path, and no message
                        // reaches the view.
                        getView().setMissFateList(new ArrayList<>(), page, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
