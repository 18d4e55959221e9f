/*
 * Data layer for the notice and activity screen. Each package-private method returns the
 * NetWorkManager request observable as is. The two list methods take page and pageSize, and the
 * scan and cancellation methods take the id string. All response handling is left to
 * NoticeActivityPresenter.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ActivityBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.bean.ScanActivityBean;

import io.reactivex.Observable;

import java.util.List;

public class NoticeActivityModel extends BaseModel {
    Observable<ApiListResponse<List<PublicPushBean>>> getPublicPushList(int page, int pageSize) {
        return NetWorkManager.getRequest().getPublicPushList(page, pageSize);
    }

    Observable<ApiListResponse<List<ActivityBean>>> getActivityList(int page, int pageSize) {
        return NetWorkManager.getRequest().getActivityList(page, pageSize);
    }

    Observable<ApiResponse<ScanActivityBean>> getScanResult(String id) {
        return NetWorkManager.getRequest().getScanResult(id);
    }

    Observable<ApiResponse<Void>> cancellationQrCode(String id) {
        return NetWorkManager.getRequest().cancellationQrCode(id);
    }
}
