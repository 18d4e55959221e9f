/*
 * Builds the network requests for the queued mike live room. Methods that take strings copy their
 * arguments into a new HashMap keyed by form field names and pass it to the matching
 * NetWorkManager.getRequest() method. The follow, check and moderation methods pass their ints
 * straight through. Every method returns the request Observable without transforming it, and the
 * presenter schedules and subscribes to it.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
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

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class QueueMikeLiveModel extends BaseModel {

    Observable<ApiResponse<GiftLstBean>> getGiftLst(String page, String pagesize) {
        // A new map per call keeps requests independent. For example, page "2" and pagesize "100"
        // become two entries under those keys. HashMap accepts null values, so a null argument is
        // stored as null.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pagesize);
        return NetWorkManager.getRequest().getGiftLst(params);
    }

    Observable<ApiResponse<SendGiftBean>> sendgift(String giftId, String userId, String chatroom_id,String wheat) {
        HashMap<String, String> params = new HashMap<>();
        // The gift id goes under the plain key id, the recipient under user_id and the wheat value
        // under wheat_id.
        params.put("id", giftId);
        params.put("user_id", userId);
        params.put("chatroom_id", chatroom_id);
        params.put("wheat_id", wheat);
        return NetWorkManager.getRequest().sendgift(params);
    }

    Observable<ApiResponse<SendMsgBean>> sendMsg(String chatRoomid, String content,String type) {
        HashMap<String, String> params = new HashMap<>();
        // The chat room id also goes under the key id, the key sendgift uses for the gift id, so
        // what id means depends on the request method.
        params.put("id", chatRoomid);
        params.put("content", content);
        params.put("type", type);
        return NetWorkManager.getRequest().queueMikeSendMsg(params);
    }

    //	根据id获取聊天室信息
    Observable<ApiResponse<QueuMikeBean>> chatroomdata(String id) {
        HashMap<String, String> params = new HashMap<>();
        // The single entry holds the room id under id, and the answer is parsed as a QueuMikeBean.
        params.put("id", id);
        return NetWorkManager.getRequest().queueMikeRoomData(params);
    }

    //	添加关注或者取消关注
    Observable<ApiResponse<Void>> addAttention(int focus_id) {
        // The int id is passed directly, with no map built.
        return NetWorkManager.getRequest().addAttention(focus_id);
    }

    Observable<ApiResponse<Void>> cancelAttention(int focus_id) {
        // Mirrors addAttention with the same int id; only the request method called differs.
        return NetWorkManager.getRequest().cancelAttention(focus_id);
    }

    //    退出聊天室
    Observable<ApiResponse<QuitRoomBean>> quitQueueChatRoom(String chatroomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", chatroomId);
        return NetWorkManager.getRequest().quitQueueChatRoom(params);
    }

    //    申请连麦
    Observable<ApiResponse<ApplyQueueMikeBean>> applyQueueMike(String duration, String wheatId) {
        HashMap<String, String> params = new HashMap<>();
        // duration is sent exactly as given; its range and format are not checked here.
        params.put("duration", duration);
        params.put("wheat_id", wheatId);
        return NetWorkManager.getRequest().applyQueueMike(params);
    }

    //    主播上线
    Observable<ApiResponse<QueuMikeBean>> anchorOnLive(String chatroomId) {
        HashMap<String, String> params = new HashMap<>();
        // anchorOnLive, anchorOffLive and anchorLst each build the same single-entry map with the
        // room id under id; only the request method differs.
        params.put("id", chatroomId);
        return NetWorkManager.getRequest().anchorOnLive(params);
    }

    //    主播下线
    Observable<ApiResponse<QueuMikeBean>> anchorOffLive(String chatroomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", chatroomId);
        return NetWorkManager.getRequest().anchorOffLive(params);
    }

    //    获取正在直播的主播列表
    Observable<ApiListResponse<List<AnChorLstBean>>> anchorLst(String chatroomId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", chatroomId);
        return NetWorkManager.getRequest().anchorLst(params);
    }

    //    查看是否关注
    Observable<ApiResponse<CheckAttentionBean>> checkAttention(int uid) {
        // The user id is passed as an int with no map, like the follow calls.
        return NetWorkManager.getRequest().checkAttention(uid);
    }


    Observable<ApiListResponse<List<ChatRoomPersonBean>>> getMikeRoomPerson(Integer status, int page, Integer type, int pageSize, int roomId) {
        // Adds roomId to the presenter's four paging arguments and forwards all five in this
        // order. page and pageSize are both int, so swapping them still compiles.
        return NetWorkManager.getRequest().getMikeRoomPerson(status, page, type, pageSize, roomId);
    }

    Observable<ApiResponse<BlackBean>> setMikeBlack(int targetId, int chatRoomId) {
        // setMikeBlack, setMikeNoTalk and kickOutMike each take the target user id first and the
        // chat room id second. Both are int, so a swapped call still compiles.
        return NetWorkManager.getRequest().setMikeBlack(targetId, chatRoomId);
    }

    Observable<ApiResponse<NoTalkBean>> setMikeNoTalk(int targetId, int chatRoomId) {
        return NetWorkManager.getRequest().setMikeNoTalk(targetId, chatRoomId);
    }

    Observable<ApiResponse<BlackBean>> kickOutMike(int targetId, int chatRoomId) {
        return NetWorkManager.getRequest().kickOutMike(targetId, chatRoomId);
    }
}
