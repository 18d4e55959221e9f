/*
 * Data layer for creating a live room. Each method returns the Observable from
 * NetWorkManager.getRequest() unchanged, and scheduling, lifecycle binding and response checks are
 * left to the presenter.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.CreateChatRoom;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public class CreateLiveModel extends BaseModel {

    Observable<ApiResponse<CreateChatRoom>> createChatRoom(String token, String title, String city, String share, String cover) {
        return NetWorkManager.getRequest().createChatRoom(token, title, city, share, cover);
    }

    Observable<ApiResponse<ConfigBean>> getLiveRules() {
        return NetWorkManager.getRequest().getLiveRules();
    }

    Observable<ApiResponse<ChatRoomDataBean>> getDefaultInfo(String token, String chatRoomId) {
        // Reuses the chatroomdata request that loads a room's details, passing the token on as
        // given.
        return NetWorkManager.getRequest().chatroomdata(token, chatRoomId);
    }

    Observable<ApiResponse<UploadResultBean>> uploadBgImage(@Part MultipartBody.Part file) {
        // Calls the same uploadImage request as the method below, so the two methods differ only
        // in name.
        return NetWorkManager.getRequest().uploadImage(file);
    }

    Observable<ApiResponse<UploadResultBean>> uploadImage(@Part MultipartBody.Part file) {
        return NetWorkManager.getRequest().uploadImage(file);
    }

}
