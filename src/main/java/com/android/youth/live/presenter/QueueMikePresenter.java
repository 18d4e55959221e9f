/*
 * Turns view requests for a queued-mike live room into model calls and hands each reply back to
 * the view. Each public method builds an observable from QueueMikeLiveModel and passes it through
 * RxSchedulers.applySchedulers() and then the view's bindLifecycle() transformer. It then
 * subscribes an anonymous Observer whose onNext checks isSuccess() to choose between a
 * method-specific view callback and onFailed. Methods that open a loading indicator in onSubscribe
 * close it in onNext or onError, because onComplete is empty in every observer here. The presenter
 * holds no fields of its own: the view and model given to the constructor are reached only through
 * the inherited getView() and getModel().
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.bean.ApplyQueueMikeBean;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CheckAttentionBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.NoTalkBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.QuitRoomBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the queued-mike live room. It forwards each view request to QueueMikeLiveModel and
 * routes the reply back to the view. Every call follows one pattern: a successful ApiResponse goes
 * to that call's own success callback, and any other reply goes to onFailed with the server
 * message. The calls that show a loading indicator, sendGift, the gift list and following also
 * report transport errors through onError; the rest have empty onError bodies, so a network
 * failure reaches no view callback there.
 */
public class QueueMikePresenter extends QueueMMikeLiveContact.Presenter {

    /**
     * Passes the view and model straight to the contract's Presenter base class; nothing else is
     * stored here, so every method depends on those inherited getters.
     */
    public QueueMikePresenter(QueueMMikeLiveContact.View view,QueueMikeLiveModel model) {
        super(view,model);
    }

    /**
     * Requests the gift list for room_id, always sending the fixed string "100" as the model's
     * second argument. A success hands the GiftLstBean to getGitDataSuccess. No loading indicator
     * is opened, so nothing here needs a matching hideLoading.
     */
    @Override
    public void getGitData(String room_id) {
        // Failure replies and transport errors reach onFailed.
        getModel().getGiftLst(room_id,"100").compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<GiftLstBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<GiftLstBean> response) {
                if (response.isSuccess()) {
                    getView().getGitDataSuccess(response.getData());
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
     * A success passes the SendGiftBean to SendGiftSuccess. Like the gift list request, this call
     * opens and closes no loading indicator.
     */
    @Override
    public void sendGift(String room_id, String gift_id,String num, String to_user_id) {
        // num and to_user_id go to the model as given; a failed server reply and a transport error
        // both reach onFailed.
        getModel().sendgift(room_id, gift_id,num,to_user_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<SendGiftBean>>() {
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

    /**
     * Posts a chat message of the given type. showLoading is called with an empty string on
     * subscribe, and the matching hideLoading appears in both onNext and onError because
     * onComplete does nothing.
     */
    @Override
    public void sendMsg(String room_id, String content,  String type) {
        getModel().sendMsg(room_id, content,type).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<SendMsgBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<SendMsgBean> response) {
                if (response.isSuccess()) {
                    getView().sendMsgSuccess(response.getData());
                } else {
                    getView().onFailed(response.getMsg());
                }
                // Runs after the branch, so sendMsgSuccess or onFailed runs while the indicator is
                // still showing.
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

    /**
     * Loads the room's QueuMikeBean behind a loading indicator. The same bean type is also
     * returned by anchroOnLive and anchroOffLive, each to its own view callback.
     */
    @Override
    public void getChatRoomData(String room_id) {
        getModel().chatroomdata(room_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<QueuMikeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<QueuMikeBean> response) {
                if (response.isSuccess()) {
                    getView().getChatRoomDataSuccess(response.getData());
                } else {
                    getView().onFailed(response.getMsg());
                }
                // Placed after the branch, matching sendMsg, so the view callback runs before the
                // indicator closes.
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

    /**
     * The id string is converted with Integer.parseInt before the model is called. A null or
     * non-numeric id therefore throws NumberFormatException in the caller, and no request or view
     * callback happens.
     */
    @Override
    public void addAttention(String addDusubUserId) {
        getModel().addAttention(Integer.parseInt(addDusubUserId)).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<Void>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<Void> response) {
                // The reply body is Void, so success carries no data and the view is only told
                // that the follow succeeded.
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

    /**
     * Does the same as addAttention, with the same Integer.parseInt conversion and onFailed
     * handling. On success it calls cancelAttionSuccess with no argument.
     */
    @Override
    public void cancelAttention(String removeDusubUserId) {
        getModel().cancelAttention(Integer.parseInt(removeDusubUserId)).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<Void>>() {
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

    /**
     * Leaves the queued room behind a loading indicator. Only the online figure from the
     * QuitRoomBean reaches the view; the rest of the bean is dropped.
     */
    @Override
    public void quitChatRoom(String room_id) {
        getModel().quitQueueChatRoom(room_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<QuitRoomBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<QuitRoomBean> response) {
                if (response.isSuccess()) {
                    // A success reply has to carry data here, since getOnline() is called on
                    // getData() directly.
                    getView().quitChatRoomSuccess(response.getData().getOnline());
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

    /**
     * Requests a queue seat for live_id and seat_id. On success the view receives the server
     * message alongside the ApplyQueueMikeBean, whereas most other success callbacks in this class
     * get only the data.
     */
    @Override
    public void applyQueueMike(String live_id,String seat_id) {
        getModel().applyQueueMike(live_id,seat_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<ApplyQueueMikeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<ApplyQueueMikeBean> response) {
                if (response.isSuccess()) {
                    getView().applyQueueMikeSuccess(response.getData(),response.getMsg());
                } else {
                    getView().onFailed(response.getMsg());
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

    /**
     * Unlike anchroOffLive, this shows no loading indicator. Success passes the QueuMikeBean to
     * anchorOnLiveSuccess.
     */
    @Override
    public void anchroOnLive(String room_id) {
        getModel().anchorOnLive(room_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<QueuMikeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<QueuMikeBean> response) {
                if (response.isSuccess()) {
                    getView().anchorOnLiveSuccess(response.getData());
                } else {
                    getView().onFailed(response.getMsg());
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

    /**
     * Wraps the request in showLoading and hideLoading. hideLoading follows the branch in onNext
     * and follows the onFailed call in onError.
     */
    @Override
    public void anchroOffLive(String room_id) {
        getModel().anchorOffLive(room_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<QueuMikeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("");
            }

            @Override
            public void onNext(ApiResponse<QueuMikeBean> response) {
                if (response.isSuccess()) {
                    getView().anchorOffLiveSuccess(response.getData());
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

    /**
     * The list reply's rows are unwrapped with getData().getRows(), so the view gets only the
     * List<AnChorLstBean> and none of the paging fields.
     */
    @Override
    public void anchorLst(String live_id) {
        getModel().anchorLst(live_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiListResponse<List<AnChorLstBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiListResponse<List<AnChorLstBean>> response) {
                if (response.isSuccess()) {
                    getView().anchorLstSuccess(response.getData().getRows());
                } else {
                    getView().onFailed(response.getMsg());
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

    /**
     * Only a success branch exists, so neither a failed reply nor a transport error reaches the
     * view.
     */
    @Override
    public void checkAttention(int user_id) {
        getModel().checkAttention(user_id).compose(RxSchedulers.applySchedulers()).compose(getView().bindLifecycle()).subscribe(new Observer<ApiResponse<CheckAttentionBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ApiResponse<CheckAttentionBean> response) {
                if (response.isSuccess()) {
                    // The view receives true exactly when the server's dusub field equals 1. For
                    // example, 0 or 2 both give false.
                    getView().checkAttentionResult(response.getData().getDusub() == 1);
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

    /**
     * Fetches one page of room members with the page size fixed at 20, and status selects the view
     * setter. null goes to setOnlineUserList, -1 to setNoTalkUserList and -2 to setBlackUserList.
     */
    @Override
    public void getMikeRoomPerson(Integer status, int room_id, Integer filter_partition, int page){
        // status and filter_partition are boxed Integers and are passed to the model unchanged,
        // null included.
        getModel().getMikeRoomPerson(status,room_id,filter_partition,page,20)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<ChatRoomPersonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiListResponse<List<ChatRoomPersonBean>> response) {
                        // Hidden before the branch, unlike sendMsg, so the list setters and
                        // onFailed run with the indicator already closed.
                        getView().hideLoading();
                        // Worked case: page 2 with last_page 3 gives isLastPage false, and page 3
                        // gives true. A page past last_page also counts as last, since the test is
                        // >=.
                        if (response.isSuccess()){
                            // True once the requested page has reached the server's last_page.
                            boolean isLastPage = (page >= response.getData().getLast_page());
                            List<ChatRoomPersonBean> list = response.getData().getRows();
                            // Checking null first matters: the later == -1 and == -2 comparisons
                            // unbox the Integer and would throw on null. Any other status value
                            // gets a successful reply but no view callback at all.
                            if (status == null)
                                getView().setOnlineUserList(list,page,isLastPage);
                            else if (status == -1){
                                getView().setNoTalkUserList(list,page,isLastPage);
                            }else if (status == -2){
                                getView().setBlackUserList(list,page,isLastPage);
                            }
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls setMikeBlack with flag 1; removeMikeBlack sends 0 through the same model method.
     * Success passes the server message and the BlackBean to addBlackSuccess.
     */
    @Override
    public void addMikeBlack(int userId) {
        getModel().setMikeBlack(userId,1)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        // Closed before the branch, matching getMikeRoomPerson, so both outcomes
                        // reach the view with the indicator hidden.
                        getView().hideLoading();
                        if (response.isSuccess()){
                            getView().addBlackSuccess(response.getMsg(),response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * ava_position is never sent to the server. It is only handed back to removeBlackSuccess with
     * the message, so the view gets back the same position it passed in.
     */
    @Override
    public void removeMikeBlack(int userId, int ava_position) {
        getModel().setMikeBlack(userId,0)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        getView().hideLoading();
                        if (response.isSuccess()){
                            getView().removeBlackSuccess(ava_position,response.getMsg());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * type goes to the model unchanged and is also echoed to the view as a string; for example,
     * type 1 becomes "1".
     */
    @Override
    public void setMikeNoTalk(int userId,int type){
        getModel().setMikeNoTalk(userId, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<NoTalkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<NoTalkBean> response) {
                        getView().hideLoading();
                        if (response.isSuccess()){
                            // The user id given to setNoTalkSuccess is read from the reply's
                            // NoTalkBean, not from the userId argument. Both it and type are
                            // turned into strings by concatenating with "".
                            getView().setNoTalkSuccess(response.getMsg(),""+response.getData().getUser_id(),type+"");
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends roomId and then userId to the model's kickOutMike. On success the message and a
     * BlackBean are passed to kickOutSuccess; this is the same bean type the blacklist calls
     * return.
     */
    @Override
    public void kickOutMike(int roomId, int userId) {
        getModel().kickOutMike(roomId,userId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<BlackBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<BlackBean> response) {
                        // Hidden first, so kickOutSuccess and onFailed both run with the loading
                        // indicator closed.
                        getView().hideLoading();
                        if (response.isSuccess()){
                            getView().kickOutSuccess(response.getMsg(),response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
