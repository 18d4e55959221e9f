/*
 * Drives the chat list screen: it fetches pages of FateCircleBean rows and handles joining a chat
 * room. Both requests run on RxSchedulers' schedulers and are bound to the view's lifecycle before
 * subscribing. Joining sends only the id to the server. The type and RTC token stay captured in
 * the callback and return unchanged to the view on success.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.FateCircleBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FateCircleChatListPresenter extends FateCircleChatListContract.Presenter {

    public FateCircleChatListPresenter(FateCircleChatListContract.View view,
                                       FateCircleChatListModel model) {
        super(view, model);
    }

    @Override
    public void getFateCircleList(int page) {
        // All location and age filters are null, the page size is 10 and the sort value is "1".
        getModel().getFateCircleList(null, null, null, null,
                        page, 10, "1")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<FateCircleBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(
                            ApiListResponse<List<FateCircleBean>> response) {
                        // A failed response or error is reported to the view through onFailed.
                        // Fewer than 10 rows marks the last page.
                        if (response.isSuccess()) {
                            // For example, 10 rows on page 2 report isLastData false, while 4 rows
                            // report true.
                            getView().setFateCircleList(
                                    response.getData().getRows(),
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
                        // Only a success response calls joinChatRoomSuccess. A non-success
                        // response passes its message to onFailed, and a transport error passes
                        // the exception message.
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
}
