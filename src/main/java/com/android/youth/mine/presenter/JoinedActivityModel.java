/*
 * Passes paging, delete and QR code requests straight to NetWorkManager.getRequest() and returns
 * the Observables unsubscribed. List pages come back as ApiListResponse and the other two calls as
 * ApiResponse.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.bean.QrCodeBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public class JoinedActivityModel extends BaseModel {

    /**
     * Both values are sent as given. JoinedActivityPresenter supplies the requested page and a
     * fixed size of 10.
     */
    Observable<ApiListResponse<List<MyActivityBean>>> getMyActivityList(int pageIndex, int pageSize) {
        return NetWorkManager.getRequest().getMyActivityList(pageIndex, pageSize);
    }

    Observable<ApiResponse<Void>> deleteMyActivity(int activityId) {
        return NetWorkManager.getRequest().deleteMyActivity(activityId);
    }

    Observable<ApiResponse<QrCodeBean>> getActivityQrCode(@Query("id") int activityId) {
        return NetWorkManager.getRequest().getActivityQrCode(activityId);
    }

}
