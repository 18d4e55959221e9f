/*
 * Wraps the image-upload call, which takes a multipart body part, and the shared save-user-info
 * call, returning both observables unchanged.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class SavePhotoModel extends BaseModel {

    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part body) {
        return NetWorkManager.getRequest().uploadImage(body);
    }

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request) {
        return NetWorkManager.getRequest().saveUserInfo(request);
    }
}
