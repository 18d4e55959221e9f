/*
 * Forwards complaint calls to the network request interface and returns the raw observables: user
 * search by a string map, report submission, the report phone and remark configs, and a single
 * multipart image upload.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.UploadResultBean;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class ComplaintsModel extends BaseModel {

    Observable<ApiListResponse<List<UserInfoBean>>> searchUserList(Map<String, String> body) {
        return NetWorkManager.getRequest().searchUserList(body);
    }

    /**
     * Arguments pass through in order, so the presenter's type argument arrives here as reason and
     * its cat as type.
     */
    Observable<ApiResponse<Void>> submitReport(String id, String reason, String content, String photoBase64, int type) {
        return NetWorkManager.getRequest().submitReport(id, reason, content, photoBase64, type);
    }

    Observable<ApiResponse<ConfigBean>> getReportTel() {
        return NetWorkManager.getRequest().getReportTel();
    }

    /**
     * Sends one part per call; the presenter makes one call per image and zips the results
     * together.
     */
    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part photo) {
        return NetWorkManager.getRequest().uploadImage(photo);
    }

    Observable<ApiResponse<ConfigBean>> getComplaintsRemark() {
        return NetWorkManager.getRequest().getComplaintsRemark();
    }
}
