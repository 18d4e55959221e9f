/*
 * Network layer for the main screen. Each method returns the Observable for one endpoint from
 * NetWorkManager's request interface and leaves scheduling and subscription to the caller.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.ConfigurationBean;
import com.android.youth.bean.UnReadMsgBean;
import com.android.youth.bean.VersionBean;

import io.reactivex.Observable;

public class MainModel extends BaseModel {

    /**
     * Returns an ApiListResponse of Void, unlike the single-object ApiResponse of the other calls.
     */
    Observable<ApiListResponse<Void>> getAttentionRemind() {
        return NetWorkManager.getRequest().getAttentionRemind();
    }

    /**
     * The caller supplies the version string that the server compares against.
     */
    Observable<ApiResponse<VersionBean>> getVersionInfo(String version) {
        return NetWorkManager.getRequest().getVersionInfo(version);
    }

    Observable<ApiResponse<ConfigurationBean>> getConfigurationData() {
        return NetWorkManager.getRequest().getConfigurationData();
    }

    Observable<ApiResponse<UnReadMsgBean>> getUnReadMsg() {
        return NetWorkManager.getRequest().getUnReadMsg();
    }

    /**
     * The rules come wrapped in the same ConfigBean type that DisableModel uses for the appeal
     * email.
     */
    Observable<ApiResponse<ConfigBean>> getLiveRules(){
        return NetWorkManager.getRequest().getLiveRules();
    }
}
