/*
 * Supplies PublishDiaryPresenter with two NetWorkManager requests as observables: publishing a
 * diary entry from its four fields, and uploading one image as a multipart part. Arguments pass
 * through unchanged.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class PublishDiaryModel extends BaseModel {

    Observable<ApiResponse<Void>> publishYouthDiary(String title, String content
            , String images, int classifyId) {
        return NetWorkManager.getRequest().publishYouthDiary(title, content, images, classifyId);
    }

    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part file) {
        return NetWorkManager.getRequest().uploadImage(file);
    }
}
