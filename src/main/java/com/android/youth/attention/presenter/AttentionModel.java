/*
 * Exposes one request, readAttention(way, zone), returning NetWorkManager's Observable of a
 * Void-bodied ApiResponse for AttentionPresenter to subscribe to.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

public class AttentionModel extends BaseModel {
    Observable<ApiResponse<Void>> readAttention(int way, int zone) {
        return NetWorkManager.getRequest().readAttention(way, zone);
    }
}
