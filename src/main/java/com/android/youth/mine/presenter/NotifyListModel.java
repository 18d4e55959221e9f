/*
 * Returns the paged notification list request from NetWorkManager's request interface, passing
 * page, page size and type through unchanged.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.NotifyItemBean;

import io.reactivex.Observable;

import java.util.List;

public class NotifyListModel extends BaseModel{
    Observable<ApiListResponse<List<NotifyItemBean>>> getNotifyList(int page,int pageSize,int type){
        return NetWorkManager.getRequest().getNotifyList(page,pageSize,type);
    }
}
