/*
 * Wraps the network request for a page of activity applications. Type, name, page and page size
 * are passed straight through, and the response comes back as an Observable.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ApplyActivityResponseBean;

import io.reactivex.Observable;

public class ApplyListModel extends BaseModel {

    Observable<ApiResponse<ApplyActivityResponseBean>> getApplyActivityList(
            int type, String name, int page, int pageSize) {
        return NetWorkManager.getRequest().getApplyActivityList(type, name, page, pageSize);
    }
}
