/*
 * Presenter for the home screen that issues independent requests for banners, miss-fate entries, a
 * single love wish, rankings and a location upload. Each request is composed with the shared
 * scheduler transformer and the view's lifecycle binding. Most results go straight to one view
 * setter. The ranking method instead combines two ranking queries with Observable.zip and merges
 * them into one sectioned list. Only the ranking merge calls onFailed, and the love-wish request
 * turns any failure into a null wish.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.MissFateBean;
import com.android.youth.bean.MySection;
import com.android.youth.bean.RankBean;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    public HomePresenter(HomeContract.View view, HomeModel model) {
        super(view, model);
    }

    @Override
    public void getBannerList() {
        // Uses the "index" banner position. Non-success responses and errors leave the view
        // untouched.
        getModel().getBannerList("index")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<List<BannerBean>> response) {
                        if (response.isSuccess()) {
                            getView().setBannerList(response.getData());
                        }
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
    public void getMissFateList() {
        // Loads only the first 4 entries with status 2 (page 1, size 4); this method does no
        // paging.
        getModel().getMissFateList(1, 4, 2)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<MissFateBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<MissFateBean>> response) {
                        if (response.isSuccess()) {
                            getView().setMissFateList(response.getData().getRows());
                        }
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
    public void getLoveWishInfo() {
        // Asks for a single row (page 1, size 1, type 1, no user id) and shows at most that first
        // row.
        getModel().getLoveWishList(1, 1, 1, null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<LoveWishBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<LoveWishBean>> response) {
                        // ObjectUtils.isEmpty is true for a null or empty row list, so get(0) runs
                        // only when a row exists. Otherwise, and on error, the view gets null and
                        // must handle it.
                        if (response.isSuccess() && !ObjectUtils.isEmpty(response.getData().getRows())) {
                            getView().setLoveWishInfo(response.getData().getRows().get(0));
                        } else {
                            getView().setLoveWishInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setLoveWishInfo(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getRankList(String area) {
        // Observable.zip waits for one response from each query and pairs them. The first query
        // has no area filter; the second passes the area as the city. If either request errors,
        // the combined stream errors and the view gets onFailed with no partial list.
        Observable.zip(getModel().getRankInfo(1, 10, null, null),
                getModel().getRankInfo(1, 10, area, null),
                (response, response1) -> {
                    List<MySection> sections = new ArrayList<>();
                    // Each successful response adds a header section followed by its rows, ranked
                    // from 1 within that response. For example, 3 overall rows and 2 local rows
                    // give 7 sections: header, ranks 1 to 3, header, ranks 1 to 2. A non-success
                    // response adds nothing, so the list can be empty.
                    if (response.isSuccess()) {
                        sections.add(new MySection("缘分排行总日榜"));
                        List<RankBean> list = response.getData().getRows();
                        for (int i = 0; i < list.size(); i++) {
                            RankBean bean = list.get(i);
                            // setRank changes the bean returned by the server, numbering it by its
                            // position in the returned list.
                            bean.setRank(i + 1);
                            sections.add(new MySection(bean));
                        }
                    }
                    if (response1.isSuccess()) {
                        // Header for the list filtered by area. It follows the overall section
                        // because the overall response is handled first.
                        sections.add(new MySection("缘分排行日同城榜"));
                        List<RankBean> list = response1.getData().getRows();
                        for (int i = 0; i < list.size(); i++) {
                            RankBean bean = list.get(i);
                            bean.setRank(i + 1);
                            sections.add(new MySection(bean));
                        }
                    }
                    return sections;
                })
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<List<MySection>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MySection> sections) {
                        getView().setRankList(sections);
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
    public void uploadLocation(String location) {
        // Sends the location string and ignores the outcome; no view callback runs on success or
        // failure.
        getModel().uploadLocation(location)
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
}
