/*
 * Exposes one network call that fetches config data carrying the withdraw switch for the account
 * screen.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class AccountModel extends BaseModel {
    Observable<ApiResponse<ConfigBean>> getWithdrawSwitch() {
        return NetWorkManager.getRequest().getWithdrawSwitch();
    }
}
