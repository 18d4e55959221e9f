/*
 * Forwards activity ids unchanged to three network requests: details, sign-up (which returns
 * payment info) and QR code.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ActivityDetailsBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.QrCodeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.Query;

public class ActivityDetailsModel extends BaseModel {
    Observable<ApiResponse<ActivityDetailsBean>> getActivityDetails(int activityId) {
        return NetWorkManager.getRequest().getActivityDetails(activityId);
    }

    Observable<ApiResponse<PayInfoBean>> applyActivity(@Field("id") int activityId) {
        return NetWorkManager.getRequest().applyActivity(activityId);
    }

    Observable<ApiResponse<QrCodeBean>> getActivityQrCode(@Query("id") int id) {
        return NetWorkManager.getRequest().getActivityQrCode(id);
    }
}
