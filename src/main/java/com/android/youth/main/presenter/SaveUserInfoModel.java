/*
 * Forwards the profile save and the default avatar fetch to NetWorkManager's request interface and
 * returns the Observables untouched. saveUserInfo takes the same SaveUserRequest wrapper that the
 * photo and password saves build.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.DefaultAvatarBean;
import com.android.youth.bean.SaveUserRequest;

import io.reactivex.Observable;

public class SaveUserInfoModel extends BaseModel {

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request){
        return NetWorkManager.getRequest().saveUserInfo(request);
    }
    Observable<ApiResponse<DefaultAvatarBean>> getDefaultAvatar(){
        return NetWorkManager.getRequest().getDefaultAvatar();
    }
}
