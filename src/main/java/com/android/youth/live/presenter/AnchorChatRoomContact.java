/*
 * Declares the contract between the anchor chat-room screen and its presenter. View lists a
 * callback for each finished request, and Presenter, bound to a View and an AnchorChatRoomModel,
 * declares one abstract method per request. Paged requests pair with View callbacks that take the
 * page back, and removeBlack pairs with removeSuccess through the list position.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.SendMsgBean;

import java.util.List;

public interface AnchorChatRoomContact {
    interface View extends BaseView {
        void closeChtRoomSuccess(CloseChatRoomBean data);

        /**
         * Receives the whole ApiResponse wrapper rather than its data, unlike the other success
         * callbacks.
         */
        void getChatRoomDataSuccess(ApiResponse<ChatRoomDataBean> data);

        void setBlackSuccess(String msg,String userId);

        /**
         * Carries status as well, unlike setBlackSuccess, so the view learns which state was set.
         */
        void setNoTalkSuccess(String msg,String userId,String status);

        void kickoutSuccess(String msg,String userId);

        /**
         * Paged callbacks carry back the requested page, plus isLastPage, which is true once a page
         * comes back short.
         */
        void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> data, int page, boolean isLastPage);

        void sendMsgSuccess(SendMsgBean data);

        void getNoTalkLstSuccess(List<ChatRoomPersonBean> data, int page, boolean isLastPage);

        void setBlacklist(List<ChatRoomPersonBean> data, int page, boolean isLastPage);

        /**
         * position refers to a row in the view's own list, the same value that was given to
         * removeBlack.
         */
        void removeSuccess(int position, String msg);
    }


    abstract class Presenter extends BasePresenter<View, AnchorChatRoomModel> {
        public Presenter(View view, AnchorChatRoomModel model) {
            super(view, model);
        }

        public abstract void closeChatRoom(String roomId);

        public abstract void getChatRoomData(String roomId, String userId);

        public abstract void setBlack(String userId, String status);

        public abstract void noTalk(String userId,String status);

        public abstract void kickout(String roomId, String userId);

        public abstract void getChatRoomPersonLst(int pageNum, String room);

        public abstract void sendMsg(String content, String str, String roomId);

        public abstract void getNoTalkLst(int pageNum, String roomId);

        public abstract void getBlacklist(int pageNum, String roomId);

        public abstract void removeBlack(String userId, int position);

    }


}
