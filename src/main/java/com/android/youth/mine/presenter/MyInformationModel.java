/*
 * Forwards a user-details request, with its field list and optional user id, to NetWorkManager's
 * request interface and returns the observable.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class MyInformationModel extends BaseModel{
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String fields, Integer user_id){
        return NetWorkManager.getRequest().getUserDetailsInfo(fields,user_id);
    }
}
