/*
 * Declares the contract for publishing a diary: the presenter uploads images and publishes a
 * title, content, an images string and a classify id, and the view hears back through
 * uploadSuccess with URLs and through publishSuccess.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ImageItemBean;

import java.util.List;

public interface PublishDiaryContract {

    interface View extends BaseView {
        void uploadSuccess(List<String> resultList);
        void publishSuccess(String type);
    }

    abstract class Presenter extends BasePresenter<View,PublishDiaryModel>{

        public Presenter(View view, PublishDiaryModel model) {
            super(view, model);
        }

        public abstract void publishYouthDiary(String title, String content, String images,  int classifyId);

        public abstract void uploadImage(List<ImageItemBean> list);
    }
}
