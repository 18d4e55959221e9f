/*
 * Pairs the chat screen's View callbacks with the Presenter operations that trigger them. In
 * ChatMessageLstPresenter, each operation runs a request through ChatMessageLstModel and, on
 * success, calls its matching callback, for example sendMsg leads to sendMsgSuccess and
 * quitChtRoom leads to quitSuccess.
 */
package com.android.youth.message.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

public interface ChatMessageLstContract {

    interface View extends BaseView {
        /**
         * requestPage echoes the page the caller asked for. currMsgId is the id of the first
         * returned row, or empty when no rows came back.
         */
        void getHistroyDataSuccess(ChatHistroyBean data, int requestPage, String currMsgId);
        void sendMsgSuccess(SendMsgBean data);
        void getGitDataSuccess(GiftLstBean data);
        void collectSuccess();
        void cancelCollectSuccess();
        void addChatRoomSuccess();
        void quitSuccess();
        void SendGiftSuccess(SendGiftBean data);
        void updateMsgSuccess();
    }

    abstract class Presenter extends BasePresenter<View, ChatMessageLstModel> {
        public Presenter(View view, ChatMessageLstModel chatMessageLstModel) {
            super(view, chatMessageLstModel);
        }
        public abstract void addChatRoom(String id);
        public abstract void getHistroyData(String page,String sendId,String chatId);
        public abstract void sendMsg(String sendId, String content, String type);
        public abstract void getGitData(String page);
        public abstract void collect(String userId);
        public abstract void cancelCollect(String userId);
        public abstract void sendGift(String id, String user_id, String chatroom_id, String wheat_id);
        public abstract void updateMsg(String id,String code);
        public abstract void quitChtRoom(String sendId);
    }
}
