/*
 * Supplies the ranking-rules request as an Observable taken from NetWorkManager's shared request
 * interface, without subscribing, for RankPresenter to run.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class RankModel extends BaseModel {


    Observable<ApiResponse<ConfigBean>> getRankRules() {
        return NetWorkManager.getRequest().getRankRules();
    }
}
