/*
 * Wraps seven NetWorkManager requests as Observables for UserHomePagePresenter. Each method passes
 * its arguments straight to the request and returns its Observable without subscribing.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observable;

public class UserHomePageModel extends BaseModel {
    Observable<ApiResponse<UserDetailsBean>> getUserDetailsInfo(String userId, Integer timestamp) {
        return NetWorkManager.getRequest().getUserDetailsInfo(userId, timestamp);
    }

    Observable<ApiResponse<Void>> addAttention(int id) {
        return NetWorkManager.getRequest().addAttention(id);
    }

    Observable<ApiResponse<Void>> cancelAttention(int id) {
        return NetWorkManager.getRequest().cancelAttention(id);
    }

    Observable<ApiResponse<Void>> validPhotoPwd(int id, String password) {
        return NetWorkManager.getRequest().validPhotoPwd(id, password);
    }

    /**
     * Takes the target as a String, so the presenter converts its integer id before calling.
     */
    Observable<ApiResponse<Void>> addBlackList(String toAccid) {
        return NetWorkManager.getRequest().addBlackList(toAccid);
    }

    Observable<ApiResponse<Void>> joinChatRoom(String id) {
        return NetWorkManager.getRequest().joinChatRoom(id);
    }

    /**
     * mode is a boxed Integer; the only caller, addChatRoom in the presenter, passes 1.
     */
    Observable<ApiResponse<Void>> addChatRoom(String name, Integer mode) {
        return NetWorkManager.getRequest().addChatRoom(name, mode);
    }
}
