/*
 * Forwards the splash request to NetWorkManager's request interface. The reply is a ConfigBean,
 * from which the presenter reads the opening image.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.base.BaseModel;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observable;

public class WelcomeModel extends BaseModel {

    Observable<ApiResponse<ConfigBean>> getSplashImage(){
        return NetWorkManager.getRequest().getSplashImage();
    }
}
