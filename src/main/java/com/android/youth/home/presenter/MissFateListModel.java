/*
 * Forwards a page request to NetWorkManager. Note that the argument order here is page, pageSize,
 * status, unlike the presenter's status, page.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.MissFateBean;

import io.reactivex.Observable;

import java.util.List;

public class MissFateListModel extends BaseModel {
    Observable<ApiListResponse<List<MissFateBean>>> getMissFateList(int page, int pageSize, int status) {
        return NetWorkManager.getRequest().getMissFateList(page, pageSize, status);
    }
}
