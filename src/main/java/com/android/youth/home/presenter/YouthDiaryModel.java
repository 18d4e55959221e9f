/*
 * Wraps three diary requests: a paged list, praise by id and delete by id. Each returns the
 * Observable from NetWorkManager's request interface without subscribing, which leaves threading
 * and result handling to YouthDiaryPresenter.
 */
package com.android.youth.home.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.YouthDiaryBean;

import io.reactivex.Observable;

import java.util.List;

public class YouthDiaryModel extends BaseModel {

    /**
     * The arguments pass through unchanged; the caller chooses the page size and type.
     */
    Observable<ApiListResponse<List<YouthDiaryBean>>> getYouthDiaryList(int page, int pageSize, int type) {
        return NetWorkManager.getRequest().getYouthDiaryList(page, pageSize, type);
    }

    Observable<ApiResponse<Void>> praiseYouthDiary(int id) {
        return NetWorkManager.getRequest().praiseYouthDiary(id);
    }

    Observable<ApiResponse<Void>> deleteYouthDiary(int id) {
        return NetWorkManager.getRequest().deleteYouthDiary(id);
    }
}
