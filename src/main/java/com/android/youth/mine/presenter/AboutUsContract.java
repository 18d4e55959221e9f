/*
 * Defines the about-us screen's MVP pair: a view that receives version info, and a presenter on
 * AboutUsModel that must fetch it.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.VersionBean;

public interface AboutUsContract {

    interface View extends BaseView{
        void setVersionInfo(VersionBean versionInfo);
    }

    abstract class Presenter extends BasePresenter<View,AboutUsModel>{
        public Presenter(View view, AboutUsModel model) {
            super(view, model);
        }

        public abstract void getVersionInfo();
    }
}
