/*
 * Hands out the two area requests as Observables straight from the shared network request object,
 * unchanged; the presenter adds scheduling and subscribes.
 */
package com.android.youth.search.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.AreaBean;

import io.reactivex.Observable;

import java.util.List;

public class SelectCityModel extends BaseModel {

    Observable<ApiListResponse<List<AreaBean>>> getOverseasCountry() {
        return NetWorkManager.getRequest().getOverseasCountry();
    }

    Observable<ApiListResponse<List<AreaBean>>> getAreaList(int parent_id) {
        return NetWorkManager.getRequest().getAreaList(parent_id);
    }
}
