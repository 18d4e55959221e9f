/*
 * Wraps the three recharge requests from NetWorkManager's request object as observables: the
 * amount list, a recharge returning payment info for an amount and type, and the ratio, which
 * arrives inside a ConfigBean. Arguments pass through unchanged.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.RechargeAmountBean;

import io.reactivex.Observable;

import java.util.List;

public class RechargeModel extends BaseModel {

    Observable<ApiResponse<List<RechargeAmountBean>>> getRechargeAmountList() {
        return NetWorkManager.getRequest().getRechargeAmountList();
    }

    Observable<ApiResponse<PayInfoBean>> rechargeBeans(Integer payAmount, Integer rechargeType) {
        return NetWorkManager.getRequest().rechargeBeans(payAmount, rechargeType);
    }

    Observable<ApiResponse<ConfigBean>> getRechargeBeansRatio() {
        return NetWorkManager.getRequest().getRechargeBeansRatio();
    }
}
