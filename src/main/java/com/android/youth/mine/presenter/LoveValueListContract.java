/*
 * Declares the love-value list contract. The presenter loads one page filtered by type and
 * provider id. The view receives the whole LoveValueResBean together with the page number it
 * belongs to.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.LoveValueResBean;

public interface LoveValueListContract {

    interface View extends BaseView {
        void setMyLoveValue(LoveValueResBean data, int page);
    }

    abstract class Presenter extends BasePresenter<View, LoveValueListModel> {
        public Presenter(View view, LoveValueListModel model) {
            super(view, model);
        }

        public abstract void getMyLoveValue(int page, int type, int providerId);

    }

}
