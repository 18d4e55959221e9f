/*
 * Returns the real-name status request observable from NetWorkManager's request interface without
 * subscribing to it.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.RealNameStatusBean;

import io.reactivex.Observable;

public class MyLoveValueModel extends BaseModel{
    Observable<ApiResponse<RealNameStatusBean>> getRealNameStatus(){
        return NetWorkManager.getRequest().getRealNameStatus();
    }
}
