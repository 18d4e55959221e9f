/*
 * Data layer for the love-wish screen that forwards a paged wish query, a praise by wish id and a
 * rules fetch to the shared request interface from NetWorkManager. The rules arrive in the same
 * ConfigBean type from which the fate-circle presenter reads its rules and switches.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.LoveWishBean;

import io.reactivex.Observable;

import java.util.List;

public class LoveWishModel extends BaseModel {

    Observable<ApiListResponse<List<LoveWishBean>>> getLoveWishList(int page, int pageSize, int type, String userId) {
        return NetWorkManager.getRequest().getLoveWishList(page, pageSize, type, userId);
    }

    Observable<ApiResponse<Void>> praiseLoveWish(int id) {
        return NetWorkManager.getRequest().praiseLoveWish(id);
    }

    Observable<ApiResponse<ConfigBean>> getWishRules() {
        return NetWorkManager.getRequest().getWishRules();
    }
}
