/*
 * Data layer for the appeal email. It returns the request interface's Observable unchanged and
 * leaves threading and subscription to DisablePresenter.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class DisableModel extends BaseModel {

    Observable<ApiResponse<ConfigBean>> getAppealEmail() {
        return NetWorkManager.getRequest().getAppealEmail();
    }
}
