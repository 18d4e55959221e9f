/*
 * Pairs an abstract presenter, which holds an AttentionContract.View and an AttentionModel, with a
 * view that hears through readSuccess when the read request succeeds.
 */
package com.android.youth.attention.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface AttentionContract {
    abstract class Presenter extends BasePresenter<AttentionContract.View, AttentionModel> {

        public Presenter(AttentionContract.View view, AttentionModel model) {
            super(view, model);
        }

        public abstract void readAttention();
    }

    interface View extends BaseView {

        void readSuccess();
    }
}
