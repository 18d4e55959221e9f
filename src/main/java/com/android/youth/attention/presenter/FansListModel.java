/*
 * Wraps three NetWorkManager requests as Observables for FansListPresenter: a page of FansBean
 * rows for a page number and size, and adding or cancelling attention by integer id.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.FansBean;

import io.reactivex.Observable;

import java.util.List;

public class FansListModel extends BaseModel {
    Observable<ApiListResponse<List<FansBean>>> getFansList(int page, int pageSize) {
        return NetWorkManager.getRequest().getFansList(page, pageSize);
    }

    Observable<ApiResponse<Void>> addAttention(int id) {
        return NetWorkManager.getRequest().addAttention(id);
    }

    /**
     * Uses the same cancelAttention request as AttentionListModel, so both list screens cancel
     * through one endpoint.
     */
    Observable<ApiResponse<Void>> cancelAttention(int id) {
        return NetWorkManager.getRequest().cancelAttention(id);
    }
}
