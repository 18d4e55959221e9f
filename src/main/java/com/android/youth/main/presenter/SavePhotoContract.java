/*
 * Declares the photo screen's contract: the presenter uploads a list of images, saves the photo
 * request and sets a password. The view receives the uploaded image strings, a string value when a
 * save succeeds and a string result when the password is set.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.bean.SavePhotoRequest;

import java.util.List;

public interface SavePhotoContract {

    interface View extends BaseView {

        void uploadSuccess(List<String> data);

        void saveSuccess(String value);

        void setPwdSuccess(String data);
    }

    abstract class Presenter extends BasePresenter<View, SavePhotoModel> {

        public Presenter(View view, SavePhotoModel model) {
            super(view, model);
        }

        /**
         * Takes the images as ImageItemBean items, and the view's uploadSuccess receives the
         * result as a list of strings.
         */
        public abstract void uploadImage(List<ImageItemBean> data);

        public abstract void savePhoto(SavePhotoRequest request);

        /**
         * Completion is reported through the view's setPwdSuccess with a string result.
         */
        public abstract void setPwd(String pwd);
    }

}
