/*
 * Offers the two requests behind the switch settings: fetching user details by type and an
 * optional id, and saving a SaveUserRequest, whose response carries no data.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class UserSwitchModel extends BaseModel {

    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String type, Integer infoId){
       return NetWorkManager.getRequest().getUserDetailsInfo(type, infoId);
    }

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request){
        return NetWorkManager.getRequest().saveUserInfo(request);
    }
}
