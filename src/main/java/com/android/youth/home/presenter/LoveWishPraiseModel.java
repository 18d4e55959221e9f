/*
 * Data layer for the praise list. It forwards type, page and page size to the shared request
 * interface from NetWorkManager and returns the paged response observable as is.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.PraiseBean;

import io.reactivex.Observable;

import java.util.List;

public class LoveWishPraiseModel extends BaseModel {

    Observable<ApiListResponse<List<PraiseBean>>> getLoveWishPraiseList(int type, int page, int pageSize) {
        return NetWorkManager.getRequest().getLoveWishPraiseList(type, page, pageSize);
    }
}
