/*
 * Contract for a paged list filtered by an int status. getMissFateList(status, page) loads one
 * page, and the view receives the rows together with their page number and whether that page is
 * the last one.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.MissFateBean;

import java.util.List;

public interface MissFateListContract {
    interface View extends BaseView {
        void setMissFateList(List<MissFateBean> list, int page, boolean isLastPage);
    }

    abstract class Presenter extends BasePresenter<View, MissFateListModel> {

        public Presenter(View view, MissFateListModel missFateListModel) {
            super(view, missFateListModel);
        }

        public abstract void getMissFateList(int status, int page);
    }
}
