/*
 * Wraps the profile screen's requests, each returning the Observable from
 * NetWorkManager.getRequest() unchanged so a presenter can schedule, bind and check it. Two calls
 * read ConfigBean switches, one reads user details by id and an optional type, and one sends a new
 * background image value.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.RealNameStatusBean;
import com.android.youth.bean.RemindNotifyBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class MineModel extends BaseModel {

    /**
     * type is an Integer, so a caller may pass null.
     */
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String userId, Integer type) {
        return NetWorkManager.getRequest().getUserDetailsInfo(userId, type);
    }


    Observable<ApiResponse<RealNameStatusBean>> getRealNameStatus() {
        return NetWorkManager.getRequest().getRealNameStatus();
    }

    Observable<ApiResponse<RemindNotifyBean>> getNotifyRemind() {
        return NetWorkManager.getRequest().getNotifyRemind();
    }

    Observable<ApiResponse<ConfigBean>> getLiveSwitch() {
        return NetWorkManager.getRequest().getLiveSwitch();
    }

    Observable<ApiResponse<ConfigBean>> getChatSwitch() {
        return NetWorkManager.getRequest().getChatSwitch();
    }

    Observable<ApiResponse<Void>> updateBgImage(String bgImg) {
        return NetWorkManager.getRequest().updateBgImage(bgImg);
    }

}
