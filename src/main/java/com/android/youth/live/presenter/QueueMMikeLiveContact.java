/*
 * Defines the contract for the queued mike live room. The abstract Presenter methods cover gifts,
 * chat messages, room data and exit, follows, mike queueing, anchor on- and off-line state, and
 * room moderation by blacklist, mute and kick-out. Each outcome is delivered through a matching
 * View callback. BasePresenter's type parameters bind the Presenter to QueueMikeLiveModel, so
 * getModel() returns that model. The list callbacks carry a page number and a last-page flag, so
 * the view can append pages and stop paging.
 */
package com.android.youth.live.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.AnChorLstBean;
import com.android.youth.bean.ApplyQueueMikeBean;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.QueuMikeBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import java.util.List;

public interface QueueMMikeLiveContact {

    interface View extends BaseView {

        void SendGiftSuccess(SendGiftBean sendGiftBean);

        void cancelAttionSuccess();

        void addAttentionSuccess();

        void getGitDataSuccess(GiftLstBean gifts);

        void sendMsgSuccess(SendMsgBean msgBean);

        void getChatRoomDataSuccess(QueuMikeBean chatRoom);

        void quitChatRoomSuccess(int chatroomId);

        /**
         * Also receives the wheatId that was requested, so the view can match the answer to its
         * request.
         */
        void applyQueueMikeSuccess(ApplyQueueMikeBean applyQueueMikeBean,String wheatId);

        void anchorOnLiveSuccess(QueuMikeBean queuMikeBean);

        void anchorOffLiveSuccess(QueuMikeBean queuMikeBean);

        void anchorLstSuccess(List<AnChorLstBean> anchorsLst);

        void checkAttentionResult(boolean attention);

        /**
         * The paging callbacks share one shape: the rows of one page, the page number that was
         * requested, and whether no further page follows.
         */
        void setOnlineUserList(List<ChatRoomPersonBean> dataBeans, int page, boolean isLastPage);

        void addBlackSuccess(String targetId, BlackBean dataBean);

        void setBlackUserList(List<ChatRoomPersonBean> dataBeans, int page, boolean isLastPage);

        void setNoTalkSuccess(String targetId, String status, String chatRoomId);

        void setNoTalkUserList(List<ChatRoomPersonBean> dataBeans, int page, boolean isLastPage);

        void kickOutSuccess(String targetId, BlackBean dataBean);

        void removeBlackSuccess(int targetId, String chatRoomId);
    }

    abstract class Presenter extends BasePresenter<View, QueueMikeLiveModel> {

        public Presenter(View view, QueueMikeLiveModel model) {
            super(view, model);
        }

        public abstract void getGitData(String page);

        public abstract void sendGift(String id, String user_id, String chatroom_id,String wheat_id);

        public abstract void sendMsg(String sessionId, String contect,String type);

        public abstract void getChatRoomData(String id);

        public abstract void quitChatRoom(String session);

        public abstract void addAttention(String uid);

        public abstract void cancelAttention(String uid);

        public abstract void applyQueueMike(String duration, String wheatId);

        public abstract void anchroOnLive(String chatroomId);

        public abstract void anchroOffLive(String chatroomId);

        public abstract void anchorLst(String chatroomId);

        public abstract void checkAttention(int userId);

        /**
         * status and type are boxed Integer, so callers may pass null. The model forwards them to
         * the request unchanged.
         */
        public abstract void getMikeRoomPerson(Integer status, int page, Integer type, int pageSize);

        public abstract void addMikeBlack(int targetId);

        public abstract void setMikeNoTalk(int targetId, int chatRoomId);

        public abstract void kickOutMike(int targetId, int chatRoomId);

        public abstract void removeMikeBlack(int targetId, int chatRoomId);
    }
}
