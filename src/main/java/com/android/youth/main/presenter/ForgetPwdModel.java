/*
 * Network calls for resetting a password: sending a verification SMS and submitting the new
 * password. Each returns the request interface's Observable for the presenter to schedule and
 * subscribe.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel {

    /**
     * event tells the server what the code is for; ForgetPwdPresenter passes "forget".
     */
    Observable<ApiResponse<Void>> sendSms(String mobile, String event) {
        return NetWorkManager.getRequest().sendSms(mobile, event);
    }

    /**
     * Both passwords are sent, even though the presenter has already checked that they match.
     */
    Observable<ApiResponse<Void>> forgetPassword(String mobile, String captcha, String newPassword, String confirmPassword) {
        return NetWorkManager.getRequest().forgetPassword(mobile, captcha, newPassword,confirmPassword);
    }

}
