/*
 * Pairs the view callbacks for a paged diary list and deletion with an abstract presenter that is
 * bound to MyDiaryModel through BasePresenter.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.YouthDiaryBean;

import java.util.List;

public interface MyDiaryContract{
    interface View extends BaseView{
        /**
         * page echoes the requested page number, and isLastPage tells the view whether to stop
         * asking for more.
         */
        void setDiaryList(List<YouthDiaryBean> list,int page,boolean isLastPage);
        void deleteSuccess(YouthDiaryBean bean);
    }

    abstract static class Presenter extends BasePresenter<View,MyDiaryModel>{
        public Presenter(View view,MyDiaryModel model){
            super(view,model);
        }
        public abstract void getDiaryList(int page);
        public abstract void praiseYouthDiary(int id);
        public abstract void deleteYouthDiary(YouthDiaryBean bean);
    }
}
