/*
 * Defines the Alipay binding MVP pair: the presenter submits account, name, code and type, and the
 * view is told when binding succeeds.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface BindAlipayContract {
    interface View extends BaseView {
        void bindSuccess();
    }

    abstract class Presenter extends BasePresenter<View, BindAlipayModel> {
        public Presenter(View view, BindAlipayModel model) {
            super(view, model);
        }

        public abstract void bindAlipay(String account, String name,String code,String type);
    }
}
