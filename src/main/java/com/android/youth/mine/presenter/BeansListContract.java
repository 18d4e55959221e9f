/*
 * Defines the beans list MVP pair: the presenter fetches one page of bean records by type and
 * status, and the view gets the result with its page.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.BeansResBean;

public interface BeansListContract {
    interface View extends BaseView {
        /**
         * The requested page number comes back with the data, so the view knows which page the
         * result is for.
         */
        void setMyBeans(BeansResBean result, int mPage);
    }

    abstract class Presenter extends BasePresenter<View, BeansListModel> {
        public Presenter(View view, BeansListModel model) {
            super(view, model);
        }

        public abstract void getMyBeans(int page, int type, int status);
    }
}
