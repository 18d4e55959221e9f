/*
 * Declares the contract for the anchor-live request: the presenter half is bound to a View and a
 * TranslucentModel through BasePresenter, and the View receives the resulting QueuMikeBean.
 */
package com.android.youth.Service.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.QueuMikeBean;

public interface TranslucentContact {
    abstract class Presenter extends BasePresenter<TranslucentContact.View, TranslucentModel> {
        public Presenter(TranslucentContact.View view, TranslucentModel model) {
            super(view, model);
        }

        public abstract void anchroOnLive(String user_id);
    }

    interface View extends BaseView {
        void anchorOnLiveSuccess(QueuMikeBean queuMikeBean);
    }

}
