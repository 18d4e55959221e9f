/*
 * Issues the user search with the given query map through NetWorkManager's request interface and
 * returns the Observable without subscribing, so the presenter controls threading and lifecycle.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SearchResultModel extends BaseModel {


    Observable<ApiListResponse<List<UserInfoBean>>> searchUserList(Map<String, String> params) {
        return NetWorkManager.getRequest().searchUserList(params);
    }
}
