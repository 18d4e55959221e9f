/*
 * Forwards the user-details and QR code requests to NetWorkManager's request interface, returning
 * their observables unsubscribed.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class MyQrCodeModel extends BaseModel{
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String fields,Integer user_id){
        return NetWorkManager.getRequest().getUserDetailsInfo(fields,user_id);
    }

    Observable<ApiResponse<ConfigBean>> getMyQrCode(){
        return NetWorkManager.getRequest().getMyQrCode();
    }
}
