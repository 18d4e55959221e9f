/*
 * Declares the feedback screen's contract. The presenter is built from a view and a FeedbackModel
 * and exposes an image upload and a feedback submit. The view is told the uploaded image urls or
 * the submit message.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ImageItemBean;

import java.util.List;

public interface FeedbackContract {

    interface View extends BaseView {
        void uploadSuccess(List<String> imageUrls);
        void submitSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View, FeedbackModel> {
        public Presenter(View view, FeedbackModel model) {
            super(view, model);
        }

        public abstract void uploadImage(List<ImageItemBean> dataList);
        public abstract void submitFeedback(String content, String coverImage);

    }

}
