/*
 * Wraps the anchorOnLive network call, returning an unsubscribed Observable that
 * TranslucentPresenter subscribes to.
 */
package com.android.youth.Service.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.QueuMikeBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class TranslucentModel extends BaseModel {
    Observable<ApiResponse<QueuMikeBean>> anchorOnLive(String user_id) {
        HashMap<String, String> map = new HashMap<>();
        // The user_id goes out under the key "id", which is the map's only entry.
        map.put("id", user_id);
        return NetWorkManager.getRequest().anchorOnLive(map);
    }
}
