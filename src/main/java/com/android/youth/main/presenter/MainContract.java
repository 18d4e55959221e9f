/*
 * Contract for the main screen. It has four presenter requests: version info, configuration,
 * unread messages and live rules. Each is paired with a View callback that receives its result.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ConfigurationBean;
import com.android.youth.bean.UnReadMsgBean;
import com.android.youth.bean.VersionBean;

public interface MainContract {
    interface View extends BaseView {

        /** 获取版本信息成功 */
        void setVersionInfo(VersionBean data);

        /** 获取配置信息成功 */
        void getConfigInfoSuccess(ConfigurationBean data);

        /** 获取未读信息 */
        void getUnReadMsgDataSuccess(UnReadMsgBean data);

        /** 设置直播规则 */
        void setLiveRules(String rules);

    }

    /**
     * Each abstract method delivers its result through the matching View callback. Live rules
     * arrive from MainModel inside a ConfigBean but are delivered as a plain String.
     */
    abstract class Presenter extends BasePresenter<View, MainModel> {

        public Presenter(View mView, MainModel mModel) {
            super(mView, mModel);
        }

        /**
         * 获取版本信息
         */
        public abstract void getVersionInfo();

        /**
         * 获取配置信息
         */
        public abstract void getConfigInfo();

        /**
         * 获取未读信息
         */
        public abstract void getUnReadMsgData();

        /**
         * 获取直播规则
         */
        public abstract void getLiveRules();
    }
}
