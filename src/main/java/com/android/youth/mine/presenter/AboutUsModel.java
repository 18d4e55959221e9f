/*
 * Gives the about-us presenter one network call, passing the current version string to the
 * getVersionInfo request.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.VersionBean;

import io.reactivex.Observable;

public class AboutUsModel extends BaseModel {
    Observable<ApiResponse<VersionBean>> getVersionInfo(String currentVersion) {
        return NetWorkManager.getRequest().getVersionInfo(currentVersion);
    }
}
