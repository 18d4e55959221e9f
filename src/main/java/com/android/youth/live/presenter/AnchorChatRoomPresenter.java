/*
 * Implements the anchor chat room presenter on top of AnchorChatRoomModel. Each public method asks
 * the model for a request Observable, composes the shared RxSchedulers transformer and the view's
 * bindLifecycle transformer, then subscribes with an anonymous Observer that turns the ApiResponse
 * into a view callback. A response whose isSuccess() is false, and a thrown error, both end in
 * getView().onFailed with a message. The three list methods fix the page size at 20 and derive the
 * last-page flag from the row count. Six of the ten methods also show a loading indicator when
 * subscribed and hide it after the response or the error.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.NoTalkBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AnchorChatRoomPresenter extends AnchorChatRoomContact.Presenter {
    /**
     * The view and model are handed to the base presenter; the rest of the class reaches them only
     * through getView() and getModel().
     */
    public AnchorChatRoomPresenter(AnchorChatRoomContact.View view, AnchorChatRoomModel model) {
        super(view, model);
    }

    @Override
    public void sendMsg(String id, String content, String type) {
        // No loading indicator is shown for sending. On success only the response data goes to the
        // view, so the server message is not passed on.
        getModel().sendMsg(id, content, type).compose(RxSchedulers.<ApiResponse<SendMsgBean>>applySchedulers()).compose(getView().<ApiResponse<SendMsgBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<SendMsgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<SendMsgBean> sendMsgBeanBaseResponse) {
                if (sendMsgBeanBaseResponse.isSuccess()) {
                    getView().sendMsgSuccess(sendMsgBeanBaseResponse.getData());
                } else {
                    // getMsg() carries the server's failure text. onError below passes
                    // e.getMessage() instead, which is null for exceptions created without a
                    // message.
                    getView().onFailed(sendMsgBeanBaseResponse.getMsg());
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
    public void getChatRoomData(String id, String type) {
        getModel().chatroomdata(id, type).compose(RxSchedulers.<ApiResponse<ChatRoomDataBean>>applySchedulers()).compose(getView().<ApiResponse<ChatRoomDataBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // showLoading runs as soon as the Observer subscribes, before any result arrives.
                // Both onNext and onError call hideLoading, so either outcome clears the
                // indicator.
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<ChatRoomDataBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // Unlike the other callbacks, the whole ApiResponse is handed over rather than
                    // just getData(), so the view can read fields beyond the payload.
                    getView().getChatRoomDataSuccess(baseResponse);
                } else {
                    getView().onFailed(baseResponse.getMsg());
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

    @Override
    public void closeChatRoom(String id) {
        getModel().closeChatRoom(id).compose(RxSchedulers.<ApiResponse<CloseChatRoomBean>>applySchedulers()).compose(getView().<ApiResponse<CloseChatRoomBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<CloseChatRoomBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<CloseChatRoomBean> closeChatRoomBeanBaseResponse) {
                if (closeChatRoomBeanBaseResponse.isSuccess()) {
                    // Only the data object is forwarded; no loading indicator is shown or hidden
                    // while closing.
                    getView().closeChtRoomSuccess(closeChatRoomBeanBaseResponse.getData());
                } else {
                    getView().onFailed(closeChatRoomBeanBaseResponse.getMsg());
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
    public void getBlacklist(final int page, String id) {
        // The page size 20 passed here is the same constant the last-page test compares against,
        // so changing one without the other breaks paging.
        getModel().getBlackList(page, 20, id).compose(RxSchedulers.<ApiListResponse<List<ChatRoomPersonBean>>>applySchedulers()).compose(getView().<ApiListResponse<List<ChatRoomPersonBean>>>bindLifecycle()).subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ApiListResponse<List<ChatRoomPersonBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    // isLastPage is true when fewer than 20 rows come back. For example, 7 rows on
                    // page 3 gives true and a full 20 gives false, so a list whose size is an
                    // exact multiple of 20 needs one more request returning 0 rows before it reads
                    // as ended. page is final so the inner Observer can hand back the page that
                    // was asked for.
                    getView().setBlacklist(listBaseResponse.getData().getRows(), page, listBaseResponse.getData().getRows().size() < 20);
                } else {
                    getView().onFailed(listBaseResponse.getMsg());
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
    public void getNoTalkLst(final int page, String id) {
        getModel().getNoTalkLst(page, 20, id).compose(RxSchedulers.<ApiListResponse<List<ChatRoomPersonBean>>>applySchedulers()).compose(getView().<ApiListResponse<List<ChatRoomPersonBean>>>bindLifecycle()).subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiListResponse<List<ChatRoomPersonBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    // Uses the same paging rule as the blacklist: rows.size() < 20 marks the last
                    // page, and the requested page is echoed back.
                    getView().getNoTalkLstSuccess(listBaseResponse.getData().getRows(), page, listBaseResponse.getData().getRows().size() < 20);
                } else {
                    getView().onFailed(listBaseResponse.getMsg());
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
    public void getChatRoomPersonLst(final int page, String id) {
        // Unlike the blacklist and no-talk lists, this list shows the loading indicator while it
        // loads.
        getModel().getChatRoomPerson(page, 20, id).compose(RxSchedulers.<ApiListResponse<List<ChatRoomPersonBean>>>applySchedulers()).compose(getView().<ApiListResponse<List<ChatRoomPersonBean>>>bindLifecycle()).subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiListResponse<List<ChatRoomPersonBean>> listBaseResponse) {
                if (listBaseResponse.isSuccess()) {
                    getView().getChatRoomPersonLstSuccess(listBaseResponse.getData().getRows(), page, listBaseResponse.getData().getRows().size() < 20);
                } else {
                    getView().onFailed(listBaseResponse.getMsg());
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


    @Override
    public void noTalk(String id, final String type) {
        getModel().setNoTalk(id, type).compose(RxSchedulers.<ApiResponse<NoTalkBean>>applySchedulers()).compose(getView().<ApiResponse<NoTalkBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<NoTalkBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<NoTalkBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // The view receives the server message, the affected user_id converted to a
                    // string, and the requested type. type is declared final because the inner
                    // class reads it.
                    getView().setNoTalkSuccess(baseResponse.getMsg(), baseResponse.getData().getUser_id() + "", type);
                } else {
                    getView().onFailed(baseResponse.getMsg());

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

    @Override
    public void setBlack(String id, String type) {
        getModel().setBlack(id, type).compose(RxSchedulers.<ApiResponse<BlackBean>>applySchedulers()).compose(getView().<ApiResponse<BlackBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<BlackBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<BlackBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // Only the message and the user id are reported; the requested type is not
                    // passed on to the view.
                    getView().setBlackSuccess(baseResponse.getMsg(), baseResponse.getData().getUser_id() + "");
                } else {
                    getView().onFailed(baseResponse.getMsg());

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

    @Override
    public void removeBlack(String id, final int position) {
        // Removal goes through the setBlack request with type "0". For id "42" the map sent holds
        // type "0" and id "42".
        getModel().setBlack(id, 0 + "").compose(RxSchedulers.<ApiResponse<BlackBean>>applySchedulers()).compose(getView().<ApiResponse<BlackBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<BlackBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<BlackBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // position is echoed back unchanged so the view can drop that row; it is not
                    // checked against any list size here.
                    getView().removeSuccess(position, baseResponse.getMsg());
                } else {
                    getView().onFailed(baseResponse.getMsg());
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

    @Override
    public void kickout(String id, String type) {
        getModel().kickout(id, type).compose(RxSchedulers.<ApiResponse<BlackBean>>applySchedulers()).compose(getView().<ApiResponse<BlackBean>>bindLifecycle()).subscribe(new Observer<ApiResponse<BlackBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<BlackBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // Kickout returns a BlackBean just like setBlack, and its user_id is reported
                    // as a string together with the message.
                    getView().kickoutSuccess(baseResponse.getMsg(), baseResponse.getData().getUser_id() + "");
                } else {
                    getView().onFailed(baseResponse.getMsg());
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
