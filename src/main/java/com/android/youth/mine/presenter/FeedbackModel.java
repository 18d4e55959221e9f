/*
 * Thin wrappers that return the request Observables from NetWorkManager.getRequest() without
 * subscribing. Scheduling, lifecycle binding and response checks are left to FeedbackPresenter.
 * One call uploads a single multipart file part; the other posts the feedback text with a cover
 * image.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class FeedbackModel extends BaseModel {

    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part file) {
        return NetWorkManager.getRequest().uploadImage(file);
    }

    Observable<ApiResponse<Void>> submitFeedback(String content, String coverImage) {
        return NetWorkManager.getRequest().submitFeedback(content, coverImage);
    }

}
