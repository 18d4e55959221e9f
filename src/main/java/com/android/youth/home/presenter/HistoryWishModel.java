/*
 * Thin data layer for wish history. It forwards a paged wish-list query and a delete-by-id
 * straight to the shared request interface from NetWorkManager, and returns the observables for
 * the presenter to compose and subscribe.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.LoveWishBean;

import io.reactivex.Observable;

import java.util.List;

public class HistoryWishModel extends BaseModel {

    Observable<ApiListResponse<List<LoveWishBean>>> getLoveWishList(int page, int pageSize, int type, String userId) {
        return NetWorkManager.getRequest().getLoveWishList(page, pageSize, type, userId);
    }

    Observable<ApiResponse<Void>> deleteLoveWish(int id) {
        return NetWorkManager.getRequest().deleteLoveWish(id);
    }
}
