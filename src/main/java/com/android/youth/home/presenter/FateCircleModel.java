/*
 * Network wrappers for the main fate circle screen: banners by position, banner click reporting, a
 * paged public push list, and four ConfigBean requests for circle rules, the live switch, the chat
 * switch and live rules. Each method calls NetWorkManager's request object and returns its
 * Observable, leaving scheduling and subscription to the caller.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.PublicPushBean;

import io.reactivex.Observable;

import java.util.List;

public class FateCircleModel extends BaseModel {

    /**
     * The position string is passed through unchanged to choose which banners the request returns.
     */
    Observable<ApiResponse<List<BannerBean>>> getBannerList(String position) {
        return NetWorkManager.getRequest()
                .getBannerList(position);
    }

    /**
     * Reports a click on the banner with the given id. The response carries no data, only success
     * or failure.
     */
    Observable<ApiResponse<Void>> clickBanner(int bannerId) {
        return NetWorkManager.getRequest()
                .clickBanner(bannerId);
    }

    Observable<ApiListResponse<List<PublicPushBean>>> getPublicPushList(int page, int pageSize) {
        return NetWorkManager.getRequest()
                .getPublicPushList(page, pageSize);
    }

    Observable<ApiResponse<ConfigBean>> getFateCircleRules() {
        return NetWorkManager.getRequest()
                .getFateCircleRules();
    }

    Observable<ApiResponse<ConfigBean>> getLiveSwitch() {
        return NetWorkManager.getRequest()
                .getLiveSwitch();
    }

    Observable<ApiResponse<ConfigBean>> getChatSwitch() {
        return NetWorkManager.getRequest()
                .getChatSwitch();
    }

    Observable<ApiResponse<ConfigBean>> getLiveRules() {
        return NetWorkManager.getRequest()
                .getLiveRules();
    }
}
