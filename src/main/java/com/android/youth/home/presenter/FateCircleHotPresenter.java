/*
 * Loads the hot list and handles two kinds of room join. The first page combines two zipped
 * requests into one mixed list, with MikeSortBean rows followed by FateCircleBean rows. Later
 * pages request only FateCircleBean rows, wrapped as Object so the view receives the same list
 * type. Every request uses RxSchedulers' schedulers and the view's lifecycle binding and reports
 * failures through onFailed. The join methods send only the id and return the id, type and RTC
 * token to the view on success.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.MikeSortBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class FateCircleHotPresenter extends FateCircleHotContract.Presenter {

    public FateCircleHotPresenter(FateCircleHotContract.View view,
                                  FateCircleHotModel model) {
        super(view, model);
    }

    @Override
    public void getFateCircleList(int page) {
        // Page 1 goes through the combined request. Any other page number, including 0 or a
        // negative one, goes to the plain hot list request with that page.
        if (page == 1) {
            getMikeSortList();
        } else {
            getHotList(page);
        }
    }

    @Override
    public void joinChatRoom(String id, String type, String rtcToken) {
        getModel().joinChatRoom(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().joinChatRoomSuccess(id, type, rtcToken);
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
    public void joinWaitOnLineRoom(String id, String type, String rtcToken) {
        // Differs from joinChatRoom only in the endpoint it calls and in calling
        // joinWaitOnLineRoomSuccess.
        getModel().joinWaitOnLineRoom(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().joinWaitOnLineRoomSuccess(id, type, rtcToken);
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

    /**
     * Builds page 1 from up to 100 MikeSortBean rows on page 1 of the mike sort list, followed by
     * the first 10 FateCircleBean rows with sort value "2".
     */
    private void getMikeSortList() {
        // zip waits for both requests and emits once. An error from either ends the stream in
        // onError, which reports it to the view.
        Observable.zip(getModel().getMikeSortList(1, 100),
                        getModel().getFateCircleList(null, null,
                                null,
                                null, 1, 10, "2"),
                        (BiFunction<ApiListResponse<List<MikeSortBean>>, ApiListResponse<List<FateCircleBean>>, List<Object>>) (response, response1) -> {
                            List<Object> list = new ArrayList<>();
                            // A response that is not a success adds no rows instead of failing the
                            // zip. A failed mike sort list still leaves the circle rows, and if
                            // both fail the view gets an empty list.
                            if (response.isSuccess()) {
                                list.addAll(response.getData().getRows());
                            }
                            if (response1.isSuccess()) {
                                list.addAll(response1.getData().getRows());
                            }
                            return list;
                        })
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // isLastData is false here whatever the row count, so even an empty list
                    // reports false.
                    @Override
                    public void onNext(List<Object> rows) {
                        // 热门推荐不需要获取下一页
                        getView().setFateCircleList(rows, 1, false);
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

    /**
     * Builds any later page: 10 FateCircleBean rows for the given page number, with the same sort
     * value as page 1.
     */
    private void getHotList(int page) {
        getModel().getFateCircleList(null, null,
                        null, null, page, 10, "2")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<FateCircleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(
                            ApiListResponse<List<FateCircleBean>> response) {
                        // Non-success responses and transport errors both go to onFailed.
                        if (response.isSuccess()) {
                            // The rows are copied into a List<Object> because setFateCircleList
                            // takes Object rows, and a List<FateCircleBean> cannot be passed as a
                            // List<Object>.
                            List<Object> list = new ArrayList<>();
                            for (FateCircleBean bean : response.getData().getRows()) {
                                list.add(bean);
                            }

                            // The last-page flag uses the response's row count, so 10 rows on page
                            // 3 report false and 3 rows report true.
                            getView().setFateCircleList(list,
                                    page, response.getData().getRows().size() < 10);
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
