/*
 * Wraps the bean records request with page, page size, type and status. Status is nullable so it
 * can be left off the query.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.BeansResBean;

import io.reactivex.Observable;

public class BeansListModel extends BaseModel {
    Observable<ApiResponse<BeansResBean>> getMyBeans(int page,
                                                     int size,
                                                     int type,
                                                     Integer status) {
        return NetWorkManager.getRequest().getMyBeans(page, size, type, status);
    }
}
