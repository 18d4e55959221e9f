/*
 * Forwards the ratio lookup and the exchange of a given number of love points to the network
 * request interface, returning the observables for a presenter to schedule and subscribe to.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class ExchangeBeansModel extends BaseModel {
    Observable<ApiResponse<ConfigBean>> getLoveToBeansRatio() {
        return NetWorkManager.getRequest().getLoveToBeansRatio();
    }
    Observable<ApiResponse<Void>> exchangeBeans(int lovePoints) {
        return NetWorkManager.getRequest().exchangeBeans(lovePoints);
    }
}
