/*
 * Declares a view for one page of notification items with its page number and last-page flag, and
 * an abstract presenter bound to NotifyListModel.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.NotifyItemBean;

import java.util.List;

public interface NotifyListContract {
    interface View extends BaseView{
        void setNotifyList(List<NotifyItemBean> list,int page,boolean isLastPage);
    }
    abstract static class Presenter extends BasePresenter<View,NotifyListModel>{
        public Presenter(View view,NotifyListModel model){
            super(view,model);
        }
        public abstract void getNotifyList(int page,int type);
    }
}
