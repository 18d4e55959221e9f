/*
 * Declares the contract for the viewer side of the chat room. View holds the result callbacks, and
 * the abstract Presenter, bound to ClientChatRoomModel through BasePresenter, holds the requests.
 * Together they cover room data, the member list, leaving the room, messages, gifts and following
 * the anchor.
 */
package com.android.youth.live.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import java.util.List;

public interface ClientChatRoomContact {
    interface View extends BaseView {
        void getChatRoomDataSuccess(ChatRoomDataBean chatRoomDataBean, boolean isAttention);

        void sendMsgSuccess(SendMsgBean sendMsgBean, String type);


        void quitChatRoomSuccess(ChatRoomDataBean sendMsgBean);

        void getGitDataSuccess(GiftLstBean giftLstBean);

        void SendGiftSuccess(SendGiftBean sendGiftBean);

        /**
         * Uses the same paging shape as the anchor side: page echoes the request and isLastPage
         * marks the end of the list.
         */
        void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> noTalkBeanList, int page, boolean isLastPage);

        void addAttentionSuccess();

        void cancelAttionSuccess();

    }

    abstract class Presenter extends BasePresenter<ClientChatRoomContact.View, ClientChatRoomModel> {
        public Presenter(ClientChatRoomContact.View view, ClientChatRoomModel model) {
            super(view, model);
        }

        /**
         * Besides the room id, this takes a password and an isAttention flag; the matching View
         * callback also has a boolean of that name.
         */
        public abstract void getChatRoomData(String id, String password, boolean isAttention);

        public abstract void getChatRoomPersonLst(int page, String id);

        public abstract void quitChatRoom(String id);

        public abstract void sendMsg(String id, String content, String type);

        public abstract void getGitData(String id);

        /**
         * All four gift parameters, including the gold amount, are passed as strings.
         */
        public abstract void sendGift(String anchorId, String strmId, String id, String gold);

        public abstract void addAttention(String anchorId);

        public abstract void cancelAttention(String anchorId);

    }


}
