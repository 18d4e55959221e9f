/*
 * Forwards page and pageSize to the same NetWorkManager request that NoticeActivityModel uses for
 * its push list, and returns the observable unchanged.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.PublicPushBean;

import io.reactivex.Observable;

import java.util.List;

public class PublicPushModel extends BaseModel {
    Observable<ApiListResponse<List<PublicPushBean>>> getPublicPushList(int page, int pageSize) {
        return NetWorkManager.getRequest().getPublicPushList(page, pageSize);
    }
}
