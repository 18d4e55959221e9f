/*
 * Returns the network layer's observables for fetching one page of blacklist entries and for
 * removing one entry by its id; scheduling and error handling are left to the presenter.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.BlacklistBean;

import io.reactivex.Observable;

import java.util.List;

public class BlacklistModel extends BaseModel {
    Observable<ApiListResponse<List<BlacklistBean>>> getBlackList(int page, int size) {
        return NetWorkManager.getRequest().getBlackList(page, size);
    }

    Observable<ApiResponse<Void>> removeBlackList(int blackId) {
        return NetWorkManager.getRequest().removeBlackList(blackId);
    }
}
