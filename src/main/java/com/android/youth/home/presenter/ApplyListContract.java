/*
 * Pairs the apply-list presenter and view. The presenter fetches one page of applications by type,
 * name and page number. The view receives the rows, the page number, a last-page flag and the boy
 * and girl counts.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ApplyBean;

import java.util.List;

public interface ApplyListContract {

    public abstract class Presenter extends BasePresenter<View, ApplyListModel> {


        public Presenter(View view, ApplyListModel model) {
            super(view, model);
        }

        public abstract void getApplyList(int type, String name, int page);
    }

    public interface View extends BaseView {

        void setApplyList(List<ApplyBean> rows, int page, boolean isLastData, int boy, int girl);
    }
}
