/*
 * Contract for the paged public push list. getPushList(page) loads one page, and setPushList
 * delivers its rows with the page number and a flag telling the view whether it is the last page.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.PublicPushBean;

import java.util.List;

public interface PublicPushContract {
    interface View extends BaseView {
        void setPushList(List<PublicPushBean> list, int page, boolean lastPage);
    }

    abstract class Presenter extends BasePresenter<View, PublicPushModel> {

        public Presenter(View view, PublicPushModel publicPushModel) {
            super(view, publicPushModel);
        }

        public abstract void getPushList(int page);
    }
}
