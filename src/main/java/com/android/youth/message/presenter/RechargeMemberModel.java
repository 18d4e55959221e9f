/*
 * Wraps the two membership requests and returns their API observables without subscribing to them.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.VipPackageBean;

import io.reactivex.Observable;

public class RechargeMemberModel extends BaseModel {

    /**
     * Requesting the package list takes no parameters.
     */
    Observable<ApiResponse<VipPackageBean>> getVipPackage() {
        return NetWorkManager.getRequest().getVipPackage();
    }

    /**
     * Members are paid through Alipay only.
     */
    Observable<ApiResponse<PayInfoBean>> rechargeMember(int id) {
        // id selects the package. The payment method is a fixed string for every order.
        return NetWorkManager.getRequest().rechargeMember(id, "alipay");
    }
}
