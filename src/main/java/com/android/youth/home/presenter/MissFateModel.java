/*
 * Exposes one request for the remind data. The response is typed as a list response with Void
 * rows, and the presenter reads only its total.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

public class MissFateModel extends BaseModel {
    Observable<ApiListResponse<Void>> getMissFateRemind() {
        return NetWorkManager.getRequest().getMissFateRemind();
    }
}
