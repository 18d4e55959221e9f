/*
 * Contract for the love-wish screen. The view receives pages of wishes with a last-page flag, plus
 * the rules text; the presenter loads pages, fetches the rules and sends a praise for a wish by
 * id.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.LoveWishBean;

import java.util.List;

public interface LoveWishContract {

    interface View extends BaseView {
        void setLoveWishList(List<LoveWishBean> data, int page, boolean isLastPage);

        void setWishRules(String data);
    }

    abstract class Presenter extends BasePresenter<View, LoveWishModel> {

        public Presenter(View view, LoveWishModel model) {
            super(view, model);
        }

        public abstract void getLoveWishList(int page);

        public abstract void getWishRules();

        public abstract void doPraise(int id);
    }
}
