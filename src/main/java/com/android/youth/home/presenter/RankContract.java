/*
 * Contract for a ranking screen that needs only its rule text: getRankRules loads it, and the view
 * receives it as a String through setRankRules.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface RankContract {
    interface View extends BaseView {
        void setRankRules(String rankRule);
    }

    abstract class Presenter extends BasePresenter<View, RankModel> {

        public Presenter(View view, RankModel rankModel) {
            super(view, rankModel);
        }

        public abstract void getRankRules();
    }
}
