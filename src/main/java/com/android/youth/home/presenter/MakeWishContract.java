/*
 * Pairs the make-wish screen with its presenter. readyMakeWish loads a ReadyMakeWishBean that is
 * delivered to onMakeWishReady. makeWish submits the wish text, and its success is signalled by
 * onMakeWishSuccess with no payload.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ReadyMakeWishBean;

public interface MakeWishContract {
    interface View extends BaseView {
        void onMakeWishReady(ReadyMakeWishBean readyMakeWishBean);

        void onMakeWishSuccess();
    }

    abstract class Presenter extends BasePresenter<View, MakeWishModel> {

        public Presenter(View view, MakeWishModel makeWishModel) {
            super(view, makeWishModel);
        }

        public abstract void readyMakeWish();

        public abstract void makeWish(String wish);
    }
}
