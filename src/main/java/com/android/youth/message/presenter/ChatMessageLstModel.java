/*
 * Builds the parameters for each chat request and returns the Observable from NetWorkManager's
 * request interface without subscribing to it; ChatMessageLstPresenter applies the schedulers and
 * subscribes. Most methods pack their string arguments into a HashMap under the server's field
 * names, while the attention and join calls pass typed arguments directly.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ChatHistroyBean;
import com.android.youth.bean.GiftLstBean;
import com.android.youth.bean.SendGiftBean;
import com.android.youth.bean.SendMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class ChatMessageLstModel extends BaseModel {
    /**
     * The history request is keyed by msg_id, not by a page number. The presenter passes its
     * chatId here and a page size of "20".
     */
    Observable<ApiResponse<ChatHistroyBean>> getchathistroy(String sendId, String msgId, String pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("send_id", sendId);
        params.put("msg_id", msgId);
        params.put("pagesize", pageSize);
        return NetWorkManager.getRequest().getchathistroy(params);
    }

    /**
     * The receiver id is sent under the key send_id, the same key the history and quit requests
     * use for the other party.
     */
    Observable<ApiResponse<SendMsgBean>> sendMsg(String receiveid, String content, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("send_id", receiveid);
        params.put("content", content);
        params.put("type", type);
        return NetWorkManager.getRequest().sendMsg(params);
    }

    Observable<ApiResponse<GiftLstBean>> getGiftLst(String page, String pagesize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pagesize);
        return NetWorkManager.getRequest().getGiftLst(params);
    }

    Observable<ApiResponse<SendGiftBean>> sendgift(String id, String user_id, String chatroom_id, String wheat_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("user_id", user_id);
        params.put("chatroom_id", chatroom_id);
        params.put("wheat_id", wheat_id);
        return NetWorkManager.getRequest().sendgift(params);
    }

    /**
     * The attention calls take an int, so the presenter parses its string user id before calling.
     */
    Observable<ApiResponse<Void>> addAttention(int userId) {
        return NetWorkManager.getRequest().addAttention(userId);
    }

    Observable<ApiResponse<Void>> cancelAttention(int userId) {
        return NetWorkManager.getRequest().cancelAttention(userId);
    }

    Observable<ApiResponse<Void>> updateMsg(String id, String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("code", code);
        return NetWorkManager.getRequest().updateMsg(params);
    }

    /**
     * user_id is boxed so that callers can pass null, as the presenter's addChatRoom does.
     */
    Observable<ApiResponse<Void>> addChatRoom(String id, Integer user_id) {
        return NetWorkManager.getRequest().addChatRoom(id, user_id);
    }

    Observable<ApiResponse<Void>> quitOneToOneChatRoom(String sendId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("send_id", sendId);
        return NetWorkManager.getRequest().quitOneToOneChatRoom(params);
    }
}
