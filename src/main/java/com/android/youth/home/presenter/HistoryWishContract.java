/*
 * Contract pairing the wish-history view with its presenter. The view receives one page of wishes
 * with a last-page flag, and a callback carrying the deleted wish; the presenter loads pages by
 * number and deletes a given wish.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.LoveWishBean;

import java.util.List;

public interface HistoryWishContract {

    interface View extends BaseView {
        void setLoveWishList(List<LoveWishBean> data, int page, boolean isLastPage);
        void onDeleteSuccess(LoveWishBean bean);
    }

    abstract class Presenter extends BasePresenter<View, HistoryWishModel> {

        public Presenter(View view, HistoryWishModel model) {
            super(view, model);
        }

        public abstract void getLoveWishList(int page);
        public abstract void delete(LoveWishBean bean);
    }

}
