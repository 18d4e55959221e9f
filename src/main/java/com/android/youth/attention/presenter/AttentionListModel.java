/*
 * Wraps two NetWorkManager requests as Observables for AttentionListPresenter: a page of
 * AttentionBean rows for a page number and size, and cancellation by integer id.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.AttentionBean;

import io.reactivex.Observable;

import java.util.List;

public class AttentionListModel extends BaseModel {
    Observable<ApiListResponse<List<AttentionBean>>> getMyAttentionList(int page, int pageSize) {
        return NetWorkManager.getRequest().getMyAttentionList(page, pageSize);
    }

    /**
     * Uses the same cancelAttention request as FansListModel and UserHomePageModel, so all three
     * screens cancel through one endpoint.
     */
    Observable<ApiResponse<Void>> cancelAttention(int id) {
        return NetWorkManager.getRequest().cancelAttention(id);
    }
}
