/*
 * Thin data layer for real-name verification. Each method forwards to NetWorkManager's request
 * interface and returns its Observable unchanged, leaving threading, lifecycle binding and
 * response handling to the presenter. The methods are package-private, so only classes in this
 * package can call them.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.RealNameDetailsBean;
import com.android.youth.bean.SubmitRealNameAuthRequest;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class SaveRealNameModel extends BaseModel {

    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part body){
        return NetWorkManager.getRequest().uploadImage(body);
    }

    Observable<ApiResponse<Void>>submitRealNameAuth(SubmitRealNameAuthRequest baseRequest) {
        return NetWorkManager.getRequest().submitRealNameAuth(baseRequest);
    }

    Observable<ApiResponse<RealNameDetailsBean>> getRealNameDetails() {
        return NetWorkManager.getRequest().getRealNameDetails();
    }
}
