/*
 * Declares a view that receives a real-name status code with a message, and an abstract presenter
 * bound to MyLoveValueModel.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface MyLoveValueContract {
    interface View extends BaseView{
        void setRealNameStatus(int status,String msg);
    }
    abstract static class Presenter extends BasePresenter<View,MyLoveValueModel> {
        public Presenter(View view, MyLoveValueModel model) {
            super(view, model);
        }
        public abstract void getRealNameStatus();
    }
}
