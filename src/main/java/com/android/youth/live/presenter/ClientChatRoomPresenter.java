/*
 * Drives the audience chat-room screen. Each public method starts one request through
 * ClientChatRoomModel and reports the outcome to the view. Every chain applies
 * RxSchedulers.applySchedulers() and then the view's bindLifecycle() before subscribing. Every
 * Observer follows one pattern: onNext calls the matching success method when isSuccess() is true,
 * and otherwise calls onFailed with the server message, while onError passes the exception message
 * to onFailed. Only getChatRoomData and getChatRoomPersonLst show a loading indicator, which they
 * open in onSubscribe and close in onNext or onError.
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

public class ClientChatRoomPresenter extends ClientChatRoomContact.Presenter {

    /**
     * The view and model go to the superclass constructor, and the methods below reach them only
     * through getView() and getModel().
     */
    public ClientChatRoomPresenter(ClientChatRoomContact.View view, ClientChatRoomModel model) {
        super(view, model);
    }

    @Override
    public void getGitData(String page) {
        // The page size is fixed at the string "100", and the caller supplies only the page
        // number, also as a string.
        getModel().getGiftLst(page, "100")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<GiftLstBean>>() {
                    // Empty: no loading indicator is shown for the gift list, and the Disposable
                    // is not stored.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<GiftLstBean> giftLstBeanApiResponse) {
                        // A response that arrives but reports failure goes to onFailed with the
                        // server's message. Transport errors use the same callback, so the view
                        // gets both kinds through one method.
                        if (giftLstBeanApiResponse.isSuccess()) {
                            getView().getGitDataSuccess(giftLstBeanApiResponse.getData());
                        } else {
                            getView().onFailed(giftLstBeanApiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, for example for an exception built without a
                        // message, and it is passed to onFailed unchanged.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void sendGift(String id, String user_id, String chatroom_id, String wheat_id) {
        // All four ids are forwarded unchanged as strings, and this request shows no loading
        // indicator.
        getModel().sendgift(id, user_id, chatroom_id, wheat_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendGiftBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<SendGiftBean> sendGiftBeanApiResponse) {
                        if (sendGiftBeanApiResponse.isSuccess()) {
                            getView().SendGiftSuccess(sendGiftBeanApiResponse.getData());
                        } else {
                            getView().onFailed(sendGiftBeanApiResponse.getMsg());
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
    public void sendMsg(String id, String content, String type) {
        getModel().sendMsg(id, content, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendMsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<SendMsgBean> sendMsgBeanApiResponse) {
                        if (sendMsgBeanApiResponse.isSuccess()) {
                            // type comes from this method's own argument, not from the response,
                            // so the view is told which kind of message it sent.
                            getView().sendMsgSuccess(sendMsgBeanApiResponse.getData(), type);
                        } else {
                            getView().onFailed(sendMsgBeanApiResponse.getMsg());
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
    public void getChatRoomData(String userid, String chatroomid, boolean sendMsg) {
        getModel().chatroomdata(userid, chatroomid)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The indicator opens before any result arrives. Both onNext and onError
                        // close it, so it stays up for the whole request.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> chatRoomDataBeanApiResponse) {
                        if (chatRoomDataBeanApiResponse.isSuccess()) {
                            // The request itself does not use sendMsg. The flag only travels
                            // through to getChatRoomDataSuccess together with the loaded data.
                            getView().getChatRoomDataSuccess(chatRoomDataBeanApiResponse.getData(), sendMsg);
                        } else {
                            getView().onFailed(chatRoomDataBeanApiResponse.getMsg());
                        }
                        // This runs after either branch, so a failed response also clears the
                        // indicator.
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
    public void addAttention(String id) {
        // Integer.parseInt runs on the calling thread before any request is built. A null or
        // non-numeric id such as "12a" throws NumberFormatException out of this method, and no
        // view callback runs.
        getModel().addAttention(Integer.parseInt(id))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> voidApiResponse) {
                        if (voidApiResponse.isSuccess()) {
                            getView().addAttentionSuccess();
                        } else {
                            getView().onFailed(voidApiResponse.getMsg());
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
    public void cancelAttention(String id) {
        // This uses the same parse as addAttention: "42" becomes 42, while a non-numeric id throws
        // here before the request starts.
        getModel().cancelAttention(Integer.parseInt(id))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> voidApiResponse) {
                        if (voidApiResponse.isSuccess()) {
                            // The callback carries no data because the response body type is Void.
                            getView().cancelAttionSuccess();
                        } else {
                            getView().onFailed(voidApiResponse.getMsg());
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
    public void quitChatRoom(String id) {
        // The id is passed unchanged, and the ChatRoomDataBean in a successful response goes to
        // quitChatRoomSuccess.
        getModel().quitChatRoom(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> stringApiResponse) {
                        if (stringApiResponse.isSuccess()) {
                            getView().quitChatRoomSuccess(stringApiResponse.getData());
                        } else {
                            getView().onFailed(stringApiResponse.getMsg());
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
    public void getChatRoomPersonLst(int page, String id) {
        // The page size of 20 must match the 20 in the isLastPage check below; change both together.
        getModel().getChatRoomPerson(page, 20, id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The indicator is shown on every page load, including later pages of the
                        // same list.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> listApiResponse) {
                        // The page passed to the view is the one requested here, not a value read
                        // from the response.
                        if (listApiResponse.isSuccess()) {
                            // A page shorter than 20 rows means no more pages. For example, 20
                            // rows gives isLastPage false, and 7 rows gives true. A last page of
                            // exactly 20 rows leads to one more request, which returns fewer rows,
                            // possibly 0.
                            getView().getChatRoomPersonLstSuccess(listApiResponse.getData().getRows(), page, listApiResponse.getData().getRows().size() < 20);
                        } else {
                            getView().onFailed(listApiResponse.getMsg());
                        }
                        // The indicator is cleared after either branch, which pairs with the
                        // showLoading in onSubscribe.
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also clear the indicator, so a failed page load does not leave it
                        // showing.
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
