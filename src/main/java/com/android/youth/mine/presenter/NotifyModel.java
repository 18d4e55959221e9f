/*
 * Supplies the notification calls as RxJava observables by forwarding to NetWorkManager's request
 * object: one fetches the reminder data, the other reports a notification id as read.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.RemindNotifyBean;

import io.reactivex.Observable;

public class NotifyModel extends BaseModel {
    Observable<ApiResponse<RemindNotifyBean>> getNotifyRemind() {
        return NetWorkManager.getRequest().getNotifyRemind();
    }

    Observable<ApiResponse<Void>> readNotify(int getNotifyId) {
        return NetWorkManager.getRequest().readNotify(getNotifyId);
    }

}
