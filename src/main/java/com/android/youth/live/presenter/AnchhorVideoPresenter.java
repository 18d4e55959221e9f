/*
 * Drives the anchor's live-room screen by sending each user action to AnchorVideoModel and routing
 * the reply to the view. Every method follows one chain: the model call, applySchedulers, the
 * view's bindLifecycle, then an Observer. Its onNext splits on isSuccess into a view success
 * callback or onFailed with the server message, and onError sends the throwable's message to
 * onFailed. Closing the room, room data, the member list, no-talk, blacklisting, unblacklisting
 * and kicking out wrap the request in showLoading and hideLoading. The three paged lists ask for
 * 20 rows a page and report the last page when fewer come back.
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

public class AnchhorVideoPresenter extends AnchorVideoLiveContact.Presenter {

    public AnchhorVideoPresenter(AnchorVideoLiveContact.View view, AnchorVideoModel model) {
        super(view, model);
    }

    @Override
    public void closeChatRoom(String chatRoomId) {
        // showLoading runs in onSubscribe, before the request goes out. hideLoading sits in both
        // onNext and onError so either outcome clears it, and onComplete is left empty.
        getModel().closeChatRoom(chatRoomId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<CloseChatRoomBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<CloseChatRoomBean> response) {
                        if(response.isSuccess()){
                            getView().closeChatRoomSuccess(response.getData());
                        }else{
                            // A non-success reply still arrives through onNext, so hideLoading
                            // runs after onFailed on this path too.
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError passes e.getMessage() to onFailed, and that message can be null
                        // for a throwable created without one.
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getChatRoomData(String chatRoomId, String randomStr) {
        // Same loading pattern as closeChatRoom; randomStr goes to the model's chatroomdata call
        // unchanged.
        getModel().chatroomdata(chatRoomId,randomStr).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> response) {
                        if(response.isSuccess()){
                            // Unlike the other callbacks, this passes the whole ApiResponse rather
                            // than getData(), so the view receives the wrapper and not just its
                            // data.
                            getView().getChatRoomDataSuccess(response);
                        }else{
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

    @Override
    public void getBlacklist(int page, String chatRoomId) {
        // The page size of 20 here must match the 20 in the isLastPage test below; changing only
        // one of them misreports the last page.
        getModel().getBlackList(page,20,chatRoomId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    // This list shows no loading indicator. A non-success response or a failed
                    // request reaches the view through onFailed.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> response) {
                        if(response.isSuccess()){
                            // isLastPage is rows.size() < 20. A page of 7 rows gives true, but a
                            // full page of 20 gives false, so a list of exactly 20 needs one more
                            // request returning 0 rows before it ends. getData().getRows() is read
                            // without a null check, so a success reply must carry data.
                            getView().setBlacklist(response.getData().getRows(),page,response.getData().getRows().size() < 20);
                        }else{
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
    public void getNoTalkLst(int page, String chatRoomId) {
        // Same paging as getBlacklist: 20 rows requested, last page when fewer arrive, and no
        // loading indicator.
        getModel().getNoTalkLst(page,20,chatRoomId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> response) {
                        if(response.isSuccess()){
                            // getNoTalkLstSuccess gets the rows, the page echoed from the request,
                            // and isLastPage computed as for the blacklist.
                            getView().getNoTalkLstSuccess(response.getData().getRows(),page,response.getData().getRows().size() < 20);
                        }else{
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
    public void sendMsg(String content, String randomStr, String chatRoomId) {
        getModel().sendMsg(content,randomStr,chatRoomId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<SendMsgBean>>() {
                    // Sending a message shows no loading indicator; onError reports through onFailed.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResponse<SendMsgBean> response) {
                        if(response.isSuccess()){
                            // Only getData() reaches sendMsgSuccess; the server's message is used
                            // only on failure.
                            getView().sendMsgSuccess(response.getData());
                        }else{
                            getView().onFailed(response.getMsg());
                        }
                    }

                    // onComplete is declared before onError here; the order of declaration has no
                    // effect on the order in which the callbacks run.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                });
    }

    @Override
    public void getChatRoomPersonLst(int page, String roomId) {
        // Unlike the blacklist and no-talk lists, this paged request shows the loading indicator,
        // which hideLoading clears once the page or the error arrives.
        getModel().getChatRoomPerson(page,20,roomId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> response) {
                        if(response.isSuccess()){
                            // page is echoed back from the request, not read from the reply.
                            getView().getChatRoomPersonLstSuccess(response.getData().getRows(),page,response.getData().getRows().size() < 20);
                        }else{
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

    @Override
    public void noTalk(String userId, String status) {
        // noTalk and setBlack send status as given; only removeBlack fixes it at "0".
        getModel().setNoTalk(userId,status).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<NoTalkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<NoTalkBean> response) {
                        if(response.isSuccess()){
                            // status goes back to the view as requested, not as read from the
                            // reply. The user id comes from the reply's data, turned into a string
                            // with + "", so a success reply with null data throws
                            // NullPointerException.
                            getView().setNoTalkSuccess(response.getMsg(), response.getData().getUser_id()+"", status);
                        }else{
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

    @Override
    public void setBlack(String userId, String status) {
        getModel().setBlack(userId,status).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        if(response.isSuccess()){
                            // The view gets the server message and the user id from the reply's
                            // data; status is not passed back here, unlike in noTalk.
                            getView().setBlackSuccess(response.getMsg(), response.getData().getUser_id()+"");
                        }else{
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

    @Override
    public void removeBlack(String userId, int position) {
        // Reuses the model's setBlack with status "0". On success the view gets the caller's
        // position rather than the reply's user id.
        getModel().setBlack(userId,"0").
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        if(response.isSuccess()){
                            // position is never sent to the server; it is only handed back to the
                            // view.
                            getView().removeSuccess(position,response.getMsg());
                        }else{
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

    @Override
    public void kickout(String chatRoomId, String userId) {
        // Parses the reply as a BlackBean, the same type setBlack uses, and hands the view its
        // user id as a string.
        getModel().kickout(chatRoomId,userId).
                compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        if(response.isSuccess()){
                            getView().kickoutSuccess(response.getMsg(), response.getData().getUser_id()+"");
                        }else{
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
