/*
 * Contract for the home screen. The presenter loads banners, a short miss-fate list, a single love
 * wish and a sectioned ranking, and uploads a location string; the view receives each result
 * through its own setter. setLoveWishInfo can receive null when there is no wish to show.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.BannerBean;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.bean.MissFateBean;
import com.android.youth.bean.MySection;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void setBannerList(List<BannerBean> data);

        void setMissFateList(List<MissFateBean> data);

        void setLoveWishInfo(LoveWishBean data);

        void setRankList(List<MySection> data);
    }

    abstract class Presenter extends BasePresenter<View, HomeModel> {

        public Presenter(View view, HomeModel model) {
            super(view, model);
        }

        public abstract void getBannerList();

        public abstract void getMissFateList();

        public abstract void getLoveWishInfo();

        public abstract void getRankList(String location);

        public abstract void uploadLocation(String location);
    }
}
