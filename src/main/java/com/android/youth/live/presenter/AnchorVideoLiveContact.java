/*
 * Declares the contract between the anchor video live screen and its presenter. View lists the
 * callbacks that carry results back. The abstract Presenter, bound to AnchorVideoModel through
 * BasePresenter, lists the requests that produce those results. An implementation must be built
 * with both a view and a model, which the constructor passes straight to BasePresenter.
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

public interface AnchorVideoLiveContact {
    interface View extends BaseView {

        void getChatRoomDataSuccess(ApiResponse<ChatRoomDataBean> chatRoomDataBean);

        /**
         * page echoes the page that was requested, and isLastPage tells the view whether more
         * pages can be loaded.
         */
        void getNoTalkLstSuccess(List<ChatRoomPersonBean> noTalkBeanList, int page, boolean isLastPage);

        void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> noTalkBeanList, int page, boolean isLastPage);

        void closeChatRoomSuccess(CloseChatRoomBean closeChatRoomBean);

        void sendMsgSuccess(SendMsgBean sendMsgBean);

        void setNoTalkSuccess(String msg, String UserId, String type);

        void setBlackSuccess(String msg, String UserId);

        void kickoutSuccess(String msg, String userId);

        /**
         * Follows the same paging shape as the other list callbacks, with the blacklisted entries
         * as the rows.
         */
        void setBlacklist(List<ChatRoomPersonBean> blacklst, int page, boolean isLastPage);

        /**
         * position is the index given to removeBlack, returned so the view can remove that row.
         */
        void removeSuccess(int position, String msg);


    }

    abstract class Presenter extends BasePresenter<AnchorVideoLiveContact.View, AnchorVideoModel> {
        public Presenter(AnchorVideoLiveContact.View view, AnchorVideoModel model) {
            super(view, model);
        }

        public abstract void getChatRoomData(String id, String type);

        public abstract void getNoTalkLst(int page, String id);

        public abstract void getChatRoomPersonLst(int page, String id);

        public abstract void closeChatRoom(String id);

        public abstract void sendMsg(String id, String content, String type);

        public abstract void noTalk(String id, String type);

        public abstract void setBlack(String id, String type);

        public abstract void kickout(String id, String type);

        public abstract void getBlacklist(int page, String chatRoomId);

        /**
         * id identifies the entry to remove, and position is its place in the view's list.
         */
        public abstract void removeBlack(String id, int position);

    }


}
