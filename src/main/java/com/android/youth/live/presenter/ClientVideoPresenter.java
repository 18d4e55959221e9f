/*
 * Connects the client video room screen to its model. Each public method makes one model request,
 * composes RxSchedulers.applySchedulers() and the view's bindLifecycle() transformer, and
 * subscribes an anonymous Observer that turns the result into a view callback. When isSuccess() is
 * true, getData() goes to a method-specific success callback. Otherwise getMsg() goes to onFailed,
 * and a stream error sends the throwable's message to onFailed too. Only the chat room data and
 * member list requests show a loading indicator: it appears on subscribe and is hidden after the
 * result or error. The class has no fields, so calls share no state and need no order.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClientVideoPresenter extends ClientVideoContact.Presenter {

    /**
     * The view and model are handed to the superclass, and getView() and getModel() read them back
     * there.
     */
    public ClientVideoPresenter(ClientVideoContact.View view, ClientVideoModel model) {
        super(view, model);
    }

    @Override
    public void getGitData(String page) {
        // Requests one page of the gift list. page is forwarded as given, and the second argument
        // is always the string "100", so callers cannot change it.
        getModel().getGiftLst(page, "100")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<GiftLstBean>>() {
                    // The Disposable is not stored, so this presenter has no handle for cancelling
                    // the request itself.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<GiftLstBean> response) {
                        // A server-side refusal arrives through onNext, not onError. The call
                        // completed but isSuccess() is false, so the server's message goes to
                        // onFailed.
                        if (response.isSuccess()) {
                            getView().getGitDataSuccess(response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors land here. Throwable.getMessage() can be
                        // null, so onFailed may receive a null text.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendGift(String id, String userId,String chatroom_id,String wheat) {
        // Gift id, recipient user id, chat room id and the wheat value are forwarded unchanged. On
        // success the view receives the SendGiftBean payload.
        getModel().sendgift(id, userId,chatroom_id,wheat)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendGiftBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<SendGiftBean> response) {
                        if (response.isSuccess()) {
                            getView().SendGiftSuccess(response.getData());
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
    public void sendMsg(String chatroom_id, String content,String type) {
        getModel().sendMsg(chatroom_id, content, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendMsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<SendMsgBean> response) {
                        if (response.isSuccess()) {
                            // type is captured from the method parameter and passed back to the
                            // view with the payload, so the view can tell which kind of message
                            // this result belongs to.
                            getView().sendMsgSuccess(response.getData(),type);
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
    public void getChatRoomData(String token, String chatRoomId) {
        getModel().chatroomdata(token, chatRoomId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading starts on subscribe and is balanced by hideLoading in both
                        // onNext and onError. onComplete does nothing, so the indicator is hidden
                        // once per received response.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> response) {
                        if (response.isSuccess()) {
                            getView().getChatRoomDataSuccess(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Hidden after either branch, so a refused response does not leave the
                        // indicator visible.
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

    @Override
    public void addAttention(String uid) {
        // uid arrives as text and is parsed with Integer.parseInt before the request is built. A
        // null or non-numeric uid throws NumberFormatException to the caller, no request is made
        // and onFailed is not called.
        getModel().addAttention(Integer.parseInt(uid))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // The payload type is Void, so only isSuccess() decides which callback
                        // runs.
                        if (response.isSuccess()) {
                          getView().addAttentionSuccess();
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
    public void cancelAttention(String uid) {
        // Same parsing rule as addAttention: "42" becomes 42, while "abc" throws before anything
        // is subscribed.
        getModel().cancelAttention(Integer.parseInt(uid))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().cancelAttionSuccess();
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
    public void quitChatRoom(String roomId) {
        getModel().quitChatRoom(roomId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> response) {
                        if (response.isSuccess()) {
                            // The ChatRoomDataBean returned by the quit request is passed on to
                            // the view.
                            getView().quitChatRoomSuccess(response.getData());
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
     * page is final so the anonymous Observer can capture it and report which page these rows
     * belong to.
     */
    @Override
    public void getChatRoomPersonLst(final int page, String chatroomId) {
        // Asks for 20 members per page. The same 20 decides the last-page flag below, so the two
        // numbers must change together.
        getModel().getChatRoomPerson(page, 20, chatroomId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> response) {
                        if (response.isSuccess()) {
                            // The last-page flag is true when fewer than 20 rows came back. For
                            // example, 20 rows gives false and the view may ask for page + 1,
                            // while 7 rows or an empty list gives true. A final page of exactly 20
                            // rows is reported as not last, so only the next request shows the
                            // end.
                            getView().getChatRoomPersonLstSuccess(response.getData().getRows(), page,
                                    response.getData().getRows().size() < 20);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // onFailed runs before the indicator is hidden on the error path, the same
                        // order as in onNext.
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
