/*
 * Defines the paged attention list screen. The presenter loads a page by number and cancels one
 * AttentionBean. The view receives each page's rows with the page number and a boolean flag, or
 * gets back the cancelled bean.
 */
package com.android.youth.attention.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.AttentionBean;

import java.util.List;

public interface AttentionListContract {
    abstract class Presenter extends BasePresenter<View, AttentionListModel> {

        public Presenter(View view, AttentionListModel model) {
            super(view, model);
        }

        public abstract void getAttentionList(int page);

        public abstract void cancelAttention(AttentionBean bean);
    }

    interface View extends BaseView {

        void setAttentionList(List<AttentionBean> list, int page, boolean type);

        void cancelAttentionSuccess(AttentionBean bean);
    }
}
