package com.android.youth.live.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import java.util.List;

/**
 * Contract between the audience video screen and its presenter. Presenter methods start requests,
 * and View methods receive their results, one callback for each request.
 */
public interface ClientVideoContact {

    /**
     * The view receives results only; it does not start requests itself.
     */
    interface View extends BaseView {

        /**
         * 获取聊天页-基础数据成功(获取进房后的 奖品、榜单、聊天室id等基础数据)
         */
        void getChatRoomDataSuccess(ChatRoomDataBean data);

        /**
         * 获取礼物成功
         */
        void getGitDataSuccess(GiftLstBean data);

        /**
         * 送礼物成功
         */
        void SendGiftSuccess(SendGiftBean data);

        /**
         * 发送消息成功
         */
        void sendMsgSuccess(SendMsgBean data, String type);

        /**
         * 关注主播成功
         */
        void addAttentionSuccess();

        /**
         * 取关主播成功
         */
        void cancelAttionSuccess();

        /**
         * 退出房间
         */
        void quitChatRoomSuccess(ChatRoomDataBean data);

        /**
         * 成功获取房间内人员
         */
        void getChatRoomPersonLstSuccess(List<ChatRoomPersonBean> data, int page, boolean isLastPage);
    }

    /**
     * The presenter is bound to ClientVideoModel, which sends the same requests as the chat-room
     * model.
     */
    abstract class Presenter extends BasePresenter<View, ClientVideoModel> {

        public Presenter(View view, ClientVideoModel model) {
            super(view, model);
        }

        /**
         * 获取礼物列表
         *
         * @param page 分页页码
         */
        public abstract void getGitData(String page);

        /**
         * 送礼物
         */
        public abstract void sendGift(String id, String user_id, String chatroom_id, String wheat_id);


        /**
         * 聊天室消息发送
         *
         * @param id      主播id
         * @param content 内容
         * @param type    【1.大厅，2.公屏消息 3.小礼物，9.大礼物】(目前统一大厅就行了)
         */
        public abstract void sendMsg(String id, String content, String type);

        /**
         * 获取聊天室基础数据
         * @param userid     主播 id
         * @param roomid 聊天室 或 游戏房间id (进入房间时接口返回的)
         */
        public abstract void getChatRoomData(String userid,String roomid);

        /**
         * 关注主播
         *
         * @param id 主播的ID(member_id)
         */
        public abstract void addAttention(String id);

        /**
         * 取关主播
         *
         * @param id 主播的ID(member_id)
         */
        public abstract void cancelAttention(String id);

        /**
         * 观众离开直播间
         */
        public abstract void quitChatRoom(String id);

        /**
         * 获取房间内人员
         *
         * @param page 分页页码
         * @param id 房间号
         */
        public abstract void getChatRoomPersonLst(int page, String id);
    }
}
