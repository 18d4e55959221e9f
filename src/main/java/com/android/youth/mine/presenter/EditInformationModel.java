/*
 * Passes profile calls to the network request interface: fetching user details by section type and
 * an optional org id, uploading an image part, and saving a save request. It returns the
 * observables without subscribing to them.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UploadResultBean;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public class EditInformationModel extends BaseModel {
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String type, Integer orgId) {
        return NetWorkManager.getRequest().getUserDetailsInfo(type, orgId);
    }

    Observable<ApiResponse<UploadResultBean>> uploadImage(MultipartBody.Part photo) {
        return NetWorkManager.getRequest().uploadImage(photo);
    }

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest body) {
        return NetWorkManager.getRequest().saveUserInfo(body);
    }
}
