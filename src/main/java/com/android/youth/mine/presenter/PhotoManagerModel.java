/*
 * Wraps three NetWorkManager requests as observables for PhotoManagerPresenter: user details by
 * type and id, a single multipart image upload, and saving user info. Each call forwards its
 * arguments unchanged and adds no threading or error handling of its own.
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

public class PhotoManagerModel extends BaseModel {
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String type, Integer userId) {
        return NetWorkManager.getRequest().getUserDetailsInfo(type, userId);
    }

    Observable<ApiResponse<UploadResultBean>> uploadImage(MultipartBody.Part file) {
        return NetWorkManager.getRequest().uploadImage(file);
    }

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request) {
        return NetWorkManager.getRequest().saveUserInfo(request);
    }
}
