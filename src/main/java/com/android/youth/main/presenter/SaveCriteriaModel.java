/*
 * Wraps the shared save-user-info network call, which takes a SaveUserRequest and returns its
 * observable for the presenter.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.SaveUserRequest;

import io.reactivex.Observable;

public class SaveCriteriaModel extends BaseModel {

    Observable<ApiResponse<Void>> saveUserInfo(SaveUserRequest request) {
        return NetWorkManager.getRequest().saveUserInfo(request);
    }

}
