/*
 * Defines the paged fans screen. The presenter loads a page by number and adds or cancels
 * attention by integer id. The view only receives pages of FansBean rows with the page number and
 * a boolean flag.
 */
package com.android.youth.attention.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.FansBean;

import java.util.List;

public interface FansListContract {
    abstract class Presenter extends BasePresenter<FansListContract.View, FansListModel> {

        public Presenter(FansListContract.View view, FansListModel model) {
            super(view, model);
        }

        public abstract void getFansList(int page);

        public abstract void addAttention(int id);

        public abstract void cancelAttention(int id);
    }

    interface View extends BaseView {

        void setFansList(List<FansBean> list, int page, boolean type);
    }
}
