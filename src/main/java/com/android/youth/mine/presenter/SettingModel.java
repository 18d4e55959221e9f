/*
 * Sends the account-cancellation request for a phone number; the response carries no data, only
 * success or failure.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

public class SettingModel extends BaseModel {

    Observable<ApiResponse<Void>> cancellationUser(String phone){
        return NetWorkManager.getRequest().cancellationUser(phone);
    }
}
