/*
 * Builds the parameters for each conversation request and returns the API observable without
 * subscribing to it. The presenter adds threading and lifecycle binding, then subscribes.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.DirectMessageBean;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Requests of the conversation list. A conversation is named by the other user's send_id.
 */
public class DirectMessageModel extends BaseModel {

    /**
     * The page number and page size are sent under the keys page and pagesize.
     */
    Observable<ApiResponse<DirectMessageBean>> getDirectMessage(int page, int pageSize) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", pageSize);
        return NetWorkManager.getRequest().getDirectMessage(params);
    }

    /**
     * The conversation is picked out by the send_id key.
     */
    Observable<ApiResponse<Void>> setOrCancelTop(String sendId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("send_id", sendId);
        return NetWorkManager.getRequest().setOrCancelTop(params);
    }

    /**
     * Deletion sends only send_id, as pinning does.
     */
    Observable<ApiResponse<Void>> deleteItems(String sendId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("send_id", sendId);
        return NetWorkManager.getRequest().deleteitems(params);
    }

    /**
     * The blacklist call takes the user id directly, without a parameter map.
     */
    Observable<ApiResponse<Void>> addBlackList(String blackId) {
        return NetWorkManager.getRequest().addBlackList(blackId);
    }
}
