/*
 * Declares a view that receives the whole reminder bean and an abstract presenter bound to
 * NotifyModel, which loads reminders and marks a type as read.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.RemindNotifyBean;

public interface NotifyContract {
    interface View extends BaseView{
        void setNotifyRemind(RemindNotifyBean bean);
    }
    abstract static class Presenter extends BasePresenter<View,NotifyModel>{
        public Presenter(View view,NotifyModel model){
            super(view,model);
        }
        public abstract void getNotifyRemind();
        public abstract void readNotify(int type);
    }
}
