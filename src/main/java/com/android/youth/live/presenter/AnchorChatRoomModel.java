/*
 * Builds the request parameters for the anchor's chat room actions and passes each to the shared
 * request object from NetWorkManager.getRequest(). The Observable is returned without subscribing,
 * so the presenter decides threading and lifecycle. The methods keep no state, and each call
 * creates its own map. Paging values become strings through + "", and the three person-list
 * queries all go to getChatRoomPerson, told apart only by their status entry.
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

public class AnchorChatRoomModel extends BaseModel {
    /**
     * The keys id, content and type are sent exactly as given; a null argument is stored as a null
     * map value, which HashMap accepts.
     */
    Observable<ApiResponse<SendMsgBean>> sendMsg(String id, String content, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("content", content);
        map.put("type", type);
        return NetWorkManager.getRequest().sendChatRoomMsg(map);
    }

    Observable<ApiResponse<ChatRoomDataBean>> chatroomdata(String id, String type) {
        return NetWorkManager.getRequest().chatroomdata(id, type);

    }

    Observable<ApiResponse<CloseChatRoomBean>> closeChatRoom(String id) {
        return NetWorkManager.getRequest().closeChatRoom(id);

    }

    /**
     * This is the same query as getChatRoomPerson plus status -2. For page 3 and pageSize 20 the
     * map holds page "3", pagesize "20", status "-2" and the chat room id.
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
     * Takes the numeric id directly, unlike the map-based calls, and returns a response typed with
     * no data payload.
     */
    Observable<ApiResponse<Void>> removeBlackList(int id) {
        return NetWorkManager.getRequest().removeBlackList(id);
    }

    /**
     * Adds no status entry, so the request carries only paging and the room id.
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getChatRoomPerson(int page, int pageSize, String chatroomId) {
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        map.put("id", chatroomId);
        return NetWorkManager.getRequest().getChatRoomPerson(map);
    }

    /**
     * Identical to getBlackList except that status is -1 instead of -2.
     */
    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getNoTalkLst(int page, int pageSize, String id) {
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("pagesize", pageSize + "");
        map.put("status", -1 + "");
        map.put("id", id);
        return NetWorkManager.getRequest().getChatRoomPerson(map);
    }

    /**
     * setNoTalk, setBlack and kickout build the same two-entry map of type and id; they differ
     * only in the endpoint they call.
     */
    Observable<ApiResponse<NoTalkBean>> setNoTalk(String id, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", type);
        map.put("id", id);
        return NetWorkManager.getRequest().setNoTalk(map);

    }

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
}
