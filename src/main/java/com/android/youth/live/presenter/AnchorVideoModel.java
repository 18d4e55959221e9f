/*
 * Wraps the network calls for the anchor video live screen. Each method builds its parameters,
 * usually in a HashMap of strings, and returns the Observable from NetWorkManager.getRequest()
 * without subscribing. It builds the same requests as AnchorChatRoomModel but has no
 * removeBlackList call. The three person-list methods share the getChatRoomPerson endpoint and are
 * told apart by the status value they add.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.BlackBean;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.bean.CloseChatRoomBean;
import com.android.youth.bean.NoTalkBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class AnchorVideoModel extends BaseModel {
    Observable<ApiResponse<ChatRoomDataBean>> chatroomdata(String id, String type) {
        return NetWorkManager.getRequest().chatroomdata(id, type);

    }

    Observable<ApiResponse<CloseChatRoomBean>> closeChatRoom(String id) {
        return NetWorkManager.getRequest().closeChatRoom(id);

    }

    /**
     * A null argument is kept as a null map value, since HashMap accepts null values.
     */
    Observable<ApiResponse<SendMsgBean>> sendMsg(String id, String content, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("content", content);
        map.put("type", type);
        return NetWorkManager.getRequest().sendChatRoomMsg(map);
    }

    Observable<ApiResponse<NoTalkBean>> setNoTalk(String id, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("id", id);
        return NetWorkManager.getRequest().setNoTalk(map);

    }

    /**
     * setNoTalk, setBlack and kickout send the same type and id pair, each to a different
     * endpoint.
     */
    Observable<ApiResponse<BlackBean>> setBlack(String id, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("id", id);
        return NetWorkManager.getRequest().setBlack(map);

    }

    Observable<ApiResponse<BlackBean>> kickout(String id, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("id", id);
        return NetWorkManager.getRequest().kickout(map);

    }

    /**
     * Status -2 is the only difference from getChatRoomPerson. With page 1 and pageSize 20 the
     * values are "1", "20", "-2" and the room id.
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getBlackList(int page, int pageSize, String chatroomId) {
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        map.put("status", -2 + "");
        map.put("id", chatroomId);
        return NetWorkManager.getRequest().getChatRoomPerson(map);

    }

    /**
     * No status entry is added, so this query carries only paging and the room id.
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getChatRoomPerson(int page, int pageSize, String chatroomId) {
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        map.put("id", chatroomId);
        return NetWorkManager.getRequest().getChatRoomPerson(map);
    }

    /**
     * Same as getBlackList except that status is -1.
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getNoTalkLst(int page, int pageSize, String id) {
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        map.put("status", -1 + "");
        map.put("id", id);
        return NetWorkManager.getRequest().getChatRoomPerson(map);
    }

}
