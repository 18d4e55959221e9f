/*
 * Turns search parameters and a page number into one flat string map and runs the user search.
 * Each page of results goes to the view together with a flag saying whether it is the last page.
 * Server failures and stream errors go to onFailed.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.SearchParamBean;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultPresenter extends SearchResultContract.Presenter {
    public SearchResultPresenter(SearchResultContract.View view, SearchResultModel model) {
        super(view, model);
    }

    @Override
    public void searchUser(ArrayList<SearchParamBean> params, int page) {
        Map<String, String> map = new HashMap<>();
        // Paging entries go in first with a fixed page size of 10, and the isLast check in onNext
        // depends on that size.
        map.put("page", page + "");
        map.put("pagesize", "10");
        // Parameters are added after the paging entries, so a parameter keyed "page" or "pagesize"
        // overwrites them. If two parameters share a key, the later one wins.
        for (SearchParamBean paramBean : params) {
            map.put(paramBean.getKey(), paramBean.getValue());
        }
        getModel().searchUserList(map).compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<UserInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<UserInfoBean>> response) {
                        if (response.isSuccess()){
                            // The last page is the one that returns fewer than 10 rows. For
                            // example, 7 rows gives true and 10 rows gives false. If the final
                            // page holds exactly 10 rows, the next request returns 0 rows and only
                            // that empty page is flagged as the last.
                            getView().setUserList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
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
