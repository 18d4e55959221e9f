/*
 * Supplies the network calls for the audience video screen, one method per server action. These
 * are the gift list, sending a gift or chat message, loading room data, following or unfollowing
 * the host, leaving the room and paging the member list. Each method either fills a HashMap with
 * string parameters or passes its arguments directly to the request object from
 * NetWorkManager.getRequest(). It returns that call's Observable without subscribing to it. No
 * fields are kept, so one call does not depend on another.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 观众视频
 */
public class ClientVideoModel extends BaseModel {

    /**
     * 获取礼物列表
     */
    Observable<ApiResponse<GiftLstBean>> getGiftLst(String page, String pageSize) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        // The map key is spelled "pagesize" in lowercase, and both values arrive already as
        // strings.
        map.put("pagesize", pageSize);
        return NetWorkManager.getRequest().getGiftLst(map);
    }

    /**
     * 送礼物
     */
    Observable<ApiResponse<SendGiftBean>> sendgift(String id, String user_id, String chatroom_id, String wheat_id) {
        HashMap<String, String> map = new HashMap<>();
        // Every id is stored as given, so a null id is kept as a null value in the map.
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("chatroom_id", chatroom_id);
        map.put("wheat_id", wheat_id);
        return NetWorkManager.getRequest().sendgift(map);
    }

    /**
     * 聊天室消息发送
     *
     * @param id      主播id
     * @param content 内容
     * @param type    【1.大厅，2.公屏消息 3.小礼物，9.大礼物】(目前统一大厅就行了)
     */
    Observable<ApiResponse<SendMsgBean>> sendMsg(String id, String content, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("content", content);
        // type is passed through without checking it against the documented codes 1, 2, 3 and 9.
        map.put("type", type);
        return NetWorkManager.getRequest().sendChatRoomMsg(map);
    }

    /**
     * 获取聊天室基础数据
     *
     * @param userid     主播 id
     * @param chatroomid 聊天室 或 游戏房间id (进入房间时接口返回的)
     */
    Observable<ApiResponse<ChatRoomDataBean>> chatroomdata(String userid, String chatroomid) {
        // Both ids are separate arguments here rather than map entries.
        return NetWorkManager.getRequest().chatroomdata(userid, chatroomid);
    }

    /**
     * 观众关注方法
     *
     * @param id 主播的ID(member_id)
     */
    Observable<ApiResponse<Void>> addAttention(int id) {
        // The int id goes straight to addAttention, so the caller must convert it from any string
        // form.
        return NetWorkManager.getRequest().addAttention(id);
    }

    /**
     * 观众取关方法
     *
     * @param id 主播的ID(member_id)
     */
    Observable<ApiResponse<Void>> cancelAttention(int id) {
        return NetWorkManager.getRequest().cancelAttention(id);
    }

    /**
     * 观众离开直播间
     */
    Observable<ApiResponse<ChatRoomDataBean>> quitChatRoom(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The map holds one entry, the room id under "id".
        map.put("id", id);
        return NetWorkManager.getRequest().quitChatRoom(map);
    }

    /**
     * 获取聊天室人员
     *
     * @param id       房间号
     * @param page     分页页码
     * @param pagesize 每页数量
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getChatRoomPerson(int page, int pagesize, String id) {
        // In this raw HashMap the ints become strings through + "", so page 1 with pagesize 20 is
        // sent as "1" and "20".
        HashMap map = new HashMap<>();
        map.put("page", page + "");
        map.put("pagesize", pagesize + "");
        map.put("id", id);
        return NetWorkManager.getRequest().getChatRoomPerson(map);
    }
}
