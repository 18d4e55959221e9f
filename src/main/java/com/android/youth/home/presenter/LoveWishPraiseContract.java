/*
 * Contract for a paged praise list. The presenter loads a page for a given type. The view receives
 * the rows, the page number and a flag that LoveWishPraisePresenter sets when fewer than 10 rows
 * arrive or the request fails.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.PraiseBean;

import java.util.List;

public interface LoveWishPraiseContract {

    interface View extends BaseView {
        void setPraiseList(List<PraiseBean> data, int page, boolean isEmpty);
    }

    abstract class Presenter extends BasePresenter<View, LoveWishPraiseModel> {

        public Presenter(View view, LoveWishPraiseModel model) {
            super(view, model);
        }

        public abstract void getPraiseList(int type, int page);
    }

}
