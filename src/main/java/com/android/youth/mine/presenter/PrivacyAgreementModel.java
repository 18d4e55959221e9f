/*
 * Fetches the configuration that carries the privacy agreement, forwarding to NetWorkManager's
 * request object and returning its observable as is.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class PrivacyAgreementModel extends BaseModel {

    Observable<ApiResponse<ConfigBean>> getPrivacyAgreement(){
        return NetWorkManager.getRequest().getPrivacyAgreement();
    }
}
