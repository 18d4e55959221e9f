/*
 * Forwards the love-value page request to NetWorkManager.getRequest(). providerId is an Integer so
 * that null can be passed.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.LoveValueResBean;

import io.reactivex.Observable;

public class LoveValueListModel extends BaseModel {

    Observable<ApiResponse<LoveValueResBean>> getMyLoveValue(int page, int pageSize, int type, Integer providerId) {
        return NetWorkManager.getRequest().getMyLoveValue(page, pageSize, type, providerId);
    }

}
