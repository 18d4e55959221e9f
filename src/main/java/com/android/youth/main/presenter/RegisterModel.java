/*
 * Wraps the two registration network calls, sending a verification SMS and creating the account,
 * and returns their observables for the presenter to subscribe.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel {

    /**
     * The type string picks the purpose of the SMS on the server; the registration presenter
     * always passes "register".
     */
    Observable<ApiResponse<Void>> sendSms(String mobile, String type) {
        return NetWorkManager.getRequest().sendSms(mobile, type);
    }

    Observable<ApiResponse<UserInfoBean>> register(String phone, String code, String pwd, String confirm) {
        return NetWorkManager.getRequest().register(phone, code, pwd, confirm);
    }

}
