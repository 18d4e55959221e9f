/*
 * Wraps the single photo-list request, returning an Observable of an ApiResponse that carries a
 * list of strings for the presenter to subscribe to.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class SelectPhotoModel extends BaseModel {

    Observable<ApiResponse<List<String>>> getPhotoList(){
        return NetWorkManager.getRequest().getPhotoList();
    }

}
