/*
 * Sends the Alipay binding fields to the server. The response has no data, so only success or
 * failure matters.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

public class BindAlipayModel extends BaseModel {
    Observable<ApiResponse<Void>> bindAlipay(String account, String name, String code, String type) {
        return NetWorkManager.getRequest().bindAlipay(account, name, code, type);
    }
}
