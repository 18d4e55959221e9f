/*
 * Data layer for making a wish. Both package-private methods return the NetWorkManager request
 * observable unchanged, leaving threading, lifecycle and response checks to MakeWishPresenter.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ReadyMakeWishBean;

import io.reactivex.Observable;

public class MakeWishModel extends BaseModel {
    Observable<ApiResponse<ReadyMakeWishBean>> readyMakeWish() {
        return NetWorkManager.getRequest().readyMakeWish();
    }

    Observable<ApiResponse<Void>> makeWish(String content) {
        return NetWorkManager.getRequest().makeWish(content);
    }
}
