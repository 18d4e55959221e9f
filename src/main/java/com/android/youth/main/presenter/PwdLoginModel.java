/*
 * Wraps the password-login network call and returns the request's observable unchanged for the
 * presenter to schedule and subscribe.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observable;

public class PwdLoginModel extends BaseModel {

    Observable<ApiResponse<UserInfoBean>> pwdLogin(String phone, String pwd) {
        return NetWorkManager.getRequest().pwdLogin(phone, pwd);
    }

}
