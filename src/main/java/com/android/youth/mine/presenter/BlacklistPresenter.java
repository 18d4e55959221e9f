/*
 * Drives the blacklist screen by loading pages of ten entries and removing single entries, then
 * passing the results or server messages to the view. Page loads show no loading indicator, while
 * removal shows one and hides it. Both requests are composed with the shared schedulers and the
 * view's lifecycle transformer before subscribing.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.BlacklistBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BlacklistPresenter extends BlacklistContract.Presenter {
    public BlacklistPresenter(BlacklistContract.View view, BlacklistModel model) {
        super(view, model);
    }

    @Override
    public void getBlacklist(int page) {
        // The page size is fixed at 10, and the end check below compares against the same 10, so
        // the two must change together.
        getModel().getBlackList(page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<BlacklistBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<BlacklistBean>> response) {
                        if (response.isSuccess()) {
                            // isEnd is true when fewer than 10 rows come back: 7 rows marks the
                            // last page. A page of exactly 10 reports that more may follow, so the
                            // next request can return 0 rows, which then ends the list.
                            getView().setBlacklist(response.getData().getRows(),page,response.getData().getRows().size()<10);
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

    @Override
    public void remove(final BlacklistBean blacklistBean) {
        getModel().removeBlackList(blacklistBean.getBlack_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().removeSuccess(blacklistBean);
                        } else {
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
