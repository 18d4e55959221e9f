/*
 * Passes diary list, praise and delete calls straight to the request interface from NetWorkManager
 * and returns the observables without subscribing to them.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.YouthDiaryBean;

import io.reactivex.Observable;

import java.util.List;

public class MyDiaryModel extends BaseModel{
    /**
     * Arguments are passed through unchanged in the same order; the caller chooses the page size
     * and type.
     */
    Observable<ApiListResponse<List<YouthDiaryBean>>> getYouthDiaryList(int page,int pageSize,int type){
        return NetWorkManager.getRequest().getYouthDiaryList(page,pageSize,type);
    }

    Observable<ApiResponse<Void>> praiseYouthDiary(int id){
        return NetWorkManager.getRequest().praiseYouthDiary(id);
    }

    Observable<ApiResponse<Void>> deleteYouthDiary(int id){
        return NetWorkManager.getRequest().deleteYouthDiary(id);
    }
}
