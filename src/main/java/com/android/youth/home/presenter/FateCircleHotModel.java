/*
 * Network wrappers for the hot list: a paged mike sort list, the filtered and sorted
 * FateCircleBean list, and joins for a chat room or a waiting online room, each join taking only
 * the room id. Every method returns the request's Observable unchanged.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.FateCircleBean;
import com.android.youth.bean.MikeSortBean;

import io.reactivex.Observable;

import java.util.List;

public class FateCircleHotModel extends BaseModel {

    Observable<ApiListResponse<List<MikeSortBean>>> getMikeSortList(int page, int pageSize) {
        return NetWorkManager.getRequest()
                .getMikeSortList(page, pageSize);
    }

    Observable<ApiListResponse<List<FateCircleBean>>> getFateCircleList(String location,
                                                                        String coordinate, Integer minAge, Integer maxAge, int page, int pageSize,
                                                                        String orderBy) {
        return NetWorkManager.getRequest()
                .getFateCircleList(location, coordinate, minAge,
                        maxAge, page, pageSize, orderBy);
    }

    Observable<ApiResponse<Void>> joinChatRoom(String chatId) {
        return NetWorkManager.getRequest()
                .joinChatRoom(chatId);
    }

    /**
     * Same shape as joinChatRoom, but it calls the waiting online room endpoint.
     */
    Observable<ApiResponse<Void>> joinWaitOnLineRoom(String chatId) {
        return NetWorkManager.getRequest()
                .joinWaitOnLineRoom(chatId);
    }
}
