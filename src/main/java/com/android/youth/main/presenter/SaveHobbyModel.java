/*
 * Wraps two network calls for the hobby screen: fetching a paged hobby list wrapped in
 * ApiListResponse, and the shared save-user-info call. Both return their observables unchanged for
 * the presenter to subscribe.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.HobbyItemBean;
import com.android.youth.bean.SaveUserRequest;

import io.reactivex.Observable;

import java.util.List;

public class SaveHobbyModel extends BaseModel {

    /**
     * The page and pageSize values are passed straight through; the presenter supplies them.
     */
    Observable<ApiListResponse<List<HobbyItemBean>>> getHobbyList(int page, int pageSize) {
        return NetWorkManager.getRequest().getHobbyList(page, pageSize);
    }

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request) {
        return NetWorkManager.getRequest().saveUserInfo(request);
    }

}
