/*
 * Provides the three requests the Alipay-unbinding presenter needs: user details for a type and an
 * optional id, an SMS code sent to a phone under a named action, and the unbind call that takes a
 * phone and a code.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class UnbindAlipayModel extends BaseModel {
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String type, Integer id){
        return NetWorkManager.getRequest().getUserDetailsInfo(type, id);
    }
    Observable<ApiResponse<Void>> sendSms(String phone, String action){
        return NetWorkManager.getRequest().sendSms(phone, action);
    }

    Observable<ApiResponse<Void>> unbindAlipay(String phone, String code){
        return NetWorkManager.getRequest().unbindAlipay(phone, code);
    }
}
