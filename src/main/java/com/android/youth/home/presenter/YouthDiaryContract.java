/*
 * Declares the diary screen's presenter and view. The presenter loads pages of diaries, praises a
 * diary by id and deletes a diary given its bean. The view receives pages with a last-page flag
 * and is handed back the deleted bean on success.
 */
package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.YouthDiaryBean;

import java.util.List;

public interface YouthDiaryContract {
    abstract class Presenter extends BasePresenter<View, YouthDiaryModel>{
        public Presenter(View view, YouthDiaryModel model) {
            super(view, model);
        }

        public abstract void getDiaryList(int page);

        public abstract void praiseYouthDiary(int id);

        public abstract void deleteYouthDiary(YouthDiaryBean bean);
    }

    interface View extends BaseView {
        void setDiaryList(List<YouthDiaryBean> diaries, int page, boolean isLast);
        void deleteSuccess(YouthDiaryBean bean);
    }
}
