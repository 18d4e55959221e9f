/*
 * Thin wrapper over two network calls: a filtered, sorted and paged list of FateCircleBean
 * entries, and a request to join a chat room by id.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.FateCircleBean;

import io.reactivex.Observable;

import java.util.List;

public class FateCircleChatListModel extends BaseModel {

    /**
     * Location, coordinate and the age bounds are object types, so callers can pass null for them.
     */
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

}
