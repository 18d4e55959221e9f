/*
 * Data layer for the home screen. Each method forwards its arguments unchanged to the shared
 * request interface obtained from NetWorkManager and returns the observable for the presenter to
 * schedule and subscribe.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.MissFateBean;
import com.android.youth.bean.RankInfoBean;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel extends BaseModel {

    Observable<ApiResponse<List<BannerBean>>> getBannerList(String position) {
        return NetWorkManager.getRequest().getBannerList(position);
    }

    Observable<ApiListResponse<List<MissFateBean>>> getMissFateList(int page, int pageSize, int status) {
        return NetWorkManager.getRequest().getMissFateList(page, pageSize, status);
    }

    Observable<ApiListResponse<List<LoveWishBean>>> getLoveWishList(int page, int pageSize, int type, String userId) {
        return NetWorkManager.getRequest().getLoveWishList(page, pageSize, type, userId);
    }

    /**
     * The ranking query takes optional city and county filters. HomePresenter passes null for both
     * to get the overall list, and passes an area as the city to get the local list.
     */
    Observable<ApiResponse<RankInfoBean>> getRankInfo(int page, int pageSize, String city, String county) {
        return NetWorkManager.getRequest().getRankInfo(page, pageSize, city, county);
    }

    Observable<ApiResponse<Void>> uploadLocation(String location) {
        return NetWorkManager.getRequest().uploadLocation(location);
    }
}
