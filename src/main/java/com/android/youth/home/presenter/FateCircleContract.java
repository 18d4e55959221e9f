/*
 * Contract for the main fate circle screen, split into independent requests: banners, banner click
 * reporting, public push messages, circle rules, the live and chat switches, and live rules. Every
 * presenter method has a matching view setter except clickBanner, which has none.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.PublicPushBean;

import java.util.List;

public interface FateCircleContract {

    public abstract class Presenter extends BasePresenter<View, FateCircleModel> {

        public Presenter(View view, FateCircleModel model) {
            super(view, model);
        }

        public abstract void getBannerList();

        public abstract void clickBanner(int bannerId);

        public abstract void getPublicPushList();

        public abstract void getFateCircleRules();

        public abstract void getLiveSwitch();

        public abstract void getChatSwitch();

        public abstract void getLiveRules();
    }

    public interface View extends BaseView {

        void setBannerList(List<BannerBean> banner);

        void setPublicPushList(List<PublicPushBean> publicPush);

        void setRules(String rules);

        void setLiveSwitch(boolean config);

        void setChatSwitch(boolean config);

        void setLiveRules(String rules);
    }
}
