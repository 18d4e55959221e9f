/*
 * Implements the chat screen's presenter. Each public method gets an Observable from
 * ChatMessageLstModel, and an anonymous Observer turns the ApiResponse into either a success
 * callback on the View or an onFailed message. The methods keep no state beyond what getView and
 * getModel return, and none of them depends on another having run first. The only argument
 * conversions are parsing page and user ids as ints and filling in fixed page sizes.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Every request follows the same steps: apply the schedulers, bind to the view's lifecycle, then
 * on a successful response call the matching View callback, and otherwise call onFailed with the
 * server message. Stream errors reach onFailed only when joining or leaving a room, loading history,
 * sending a message, loading the gifts or sending a gift.
 */
public class ChatMessageLstPresenter extends ChatMessageLstContract.Presenter {
    public ChatMessageLstPresenter(ChatMessageLstContract.View view, ChatMessageLstModel chatMessageLstModel) {
        super(view, chatMessageLstModel);
    }

    @Override
    public void addChatRoom(String id) {
        // Joins the room with the given id and no user id. A successful response calls
        // addChatRoomSuccess without any data.
        getModel()
                .addChatRoom(id,null)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    // The Disposable is not kept, so this request ends only through completion, an
                    // error or the lifecycle binding applied above.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().addChatRoomSuccess();
                        } else
                            getView().onFailed(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    // Completion needs no handling, because the result was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void getHistroyData(String page, String sendId, String chatId) {
        // The page argument is not sent. chatId becomes the request's msg_id, 20 rows are
        // requested, and page is only parsed back into an int for the view.
        getModel()
                .getchathistroy(sendId, chatId, "20")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatHistroyBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ChatHistroyBean> response) {
                        if (response.isSuccess()) {
                            // With rows present, currMsgId is the first row's id, so rows with ids
                            // 88 and 87 give "88". With null data or no rows it is empty, and the
                            // data, possibly null, is still passed to the view.
                            if (response.getData() != null && !ObjectUtils.isEmpty(response.getData().getRows())) {
                                // page must be a decimal integer string, because it is parsed here
                                // on each successful response.
                                getView().getHistroyDataSuccess(response.getData(), Integer.parseInt(page),response.getData().getRows().size() != 0 ? response.getData().getRows().get(0).getId() : "");
                            } else
                                getView().getHistroyDataSuccess(response.getData(), Integer.parseInt(page), "");
                        } else
                            getView().onFailed(response.getMsg());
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
    public void sendMsg(String receiveId, String content, String type) {
        // receiveId, content and type are forwarded unchanged, and the view receives the
        // SendMsgBean the server returned.
        getModel()
                .sendMsg(receiveId, content, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendMsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<SendMsgBean> response) {
                        if (response.isSuccess()) {
                            // The data is passed on without a null check, unlike in the history
                            // request.
                            getView().sendMsgSuccess(response.getData());
                        } else
                            getView().onFailed(response.getMsg());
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
     * Unlike getHistroyData, page is passed through as a string and not parsed.
     */
    @Override
    public void getGitData(String page) {
        // Requests up to 100 gifts for the given page.
        getModel().getGiftLst(page,"100")
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<GiftLstBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<GiftLstBean> response) {
                        if (response.isSuccess()) {
                            getView().getGitDataSuccess(response.getData());
                        } else
                            getView().onFailed(response.getMsg());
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
    public void sendGift(String id, String user_id, String chatroom_id, String wheat_id) {
        // All four ids are forwarded as given, and the view's SendGiftSuccess receives the
        // returned SendGiftBean.
        getModel().sendgift(id, user_id, chatroom_id, wheat_id)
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
                        } else
                            getView().onFailed(response.getMsg());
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
    public void collect(String userId) {
        // userId is parsed before the request is built, so a non-numeric id throws
        // NumberFormatException in the caller instead of reaching onFailed.
        getModel().addAttention(Integer.parseInt(userId))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().collectSuccess();
                        } else
                            getView().onFailed(response.getMsg());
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
    public void cancelCollect(String userId) {
        // Follows the same parsing rule as collect. On success only cancelCollectSuccess is
        // called, with no response data.
        getModel().cancelAttention(Integer.parseInt(userId))
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().cancelCollectSuccess();
                        } else
                            getView().onFailed(response.getMsg());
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
    public void updateMsg(String id, String code) {
        // Forwards the message id and code. Success calls updateMsgSuccess with no data.
        getModel().updateMsg(id, code)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().updateMsgSuccess();
                        } else
                            getView().onFailed(response.getMsg());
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
    public void quitChtRoom(String sendId) {
        // Leaves the one-to-one room identified by sendId. quitSuccess runs only after a
        // successful response, and a refused quit calls onFailed instead.
        getModel().quitOneToOneChatRoom(sendId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().quitSuccess();
                        } else
                            getView().onFailed(response.getMsg());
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
