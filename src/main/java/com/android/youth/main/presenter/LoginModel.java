/*
 * Network calls for SMS login: requesting a code of a given type and trading phone and code for
 * user info. Both are Observables from NetWorkManager's request interface.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observable;

public class LoginModel extends BaseModel {

    /**
     * LoginPresenter passes "codelogin" as type.
     */
    Observable<ApiResponse<Void>> sendSms(String mobile, String type) {
        return NetWorkManager.getRequest().sendSms(mobile, type);
    }

    /**
     * On success the response data is the UserInfoBean that the presenter hands to loginSuccess.
     */
    Observable<ApiResponse<UserInfoBean>> smsLogin(String mobile, String captcha) {
        return NetWorkManager.getRequest().smsLogin(mobile, captcha);
    }

}
