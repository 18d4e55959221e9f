/*
 * Wraps two NetWorkManager requests. getRankList passes the paging values plus type and village,
 * both as strings, to the rank-info request. rewardPlatform sends the platform id. Both return the
 * observable unchanged for a presenter to subscribe to.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.RankInfoBean;

import io.reactivex.Observable;

public class RankListModel extends BaseModel {
    Observable<ApiResponse<RankInfoBean>> getRankList(int pageNum, int pageSize, String type, String village) {
        return NetWorkManager.getRequest().getRankInfo(pageNum, pageSize, type, village);
    }

    Observable<ApiResponse<Void>> rewardPlatform(int platformId) {
        return NetWorkManager.getRequest().rewardPlatform(platformId);
    }
}
