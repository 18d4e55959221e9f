/*
 * Contract for a screen that shows a single remind count: getRemind fetches it, and the view
 * receives it as an int through setRemind.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface MissFateContract {
    interface View extends BaseView {
        void setRemind(int remind);
    }

    abstract class Presenter extends BasePresenter<View, MissFateModel> {

        public Presenter(View view, MissFateModel missFateModel) {
            super(view, missFateModel);
        }

        public abstract void getRemind();
    }
}
