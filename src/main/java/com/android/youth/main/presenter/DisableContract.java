/*
 * Contract for a screen that fetches an appeal email address. The presenter's getAppealEmail
 * requests it through DisableModel and passes the address to View.setAppealEmail.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface DisableContract {

    interface View extends BaseView {

        /**
         * DisablePresenter calls this only when the response reports success.
         */
        void setAppealEmail(String email);
    }

    abstract class Presenter extends BasePresenter<View, DisableModel> {

        public Presenter(View mView, DisableModel mModel) {
            super(mView, mModel);
        }

        /**
         * 获取申述邮箱地址
         */
        public abstract void getAppealEmail();
    }
}
