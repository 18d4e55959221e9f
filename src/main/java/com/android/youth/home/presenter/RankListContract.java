/*
 * Contract for the ranking list. getRankList takes an int type and a village string, and the view
 * receives a whole RankInfoBean. rewardPlatform(platformId) reports success to the view with a
 * message string.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.RankInfoBean;

public interface RankListContract {
    interface View extends BaseView {
        void setRankList(RankInfoBean rankInfoBean);

        void rewardSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View, RankListModel> {

        public Presenter(View view, RankListModel rankListModel) {
            super(view, rankListModel);
        }

        public abstract void getRankList(int type, String village);

        public abstract void rewardPlatform(int platformId);

    }
}
