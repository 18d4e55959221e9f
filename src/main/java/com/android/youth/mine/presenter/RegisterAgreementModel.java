/*
 * Exposes one request that fetches the config holding the registration agreement, returned as an
 * Observable that the presenter subscribes to.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class RegisterAgreementModel extends BaseModel {

    Observable<ApiResponse<ConfigBean>> getRegisterAgreement(){
        return NetWorkManager.getRequest().getRegisterAgreement();
    }
}
