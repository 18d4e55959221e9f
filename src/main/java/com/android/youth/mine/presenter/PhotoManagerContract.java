/*
 * Declares the view callbacks and presenter operations for managing a user's photos: fetching the
 * current set, uploading picked images, saving the photo settings and setting a password.
 * PhotoManagerPresenter implements the presenter side, and results come back through the View
 * methods.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.SavePhotoRequest;
import com.android.youth.bean.UserDetailsBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PhotoManagerContract {

    interface View extends BaseView {
        void setPhotoList(UserDetailsBean.PhotoBean photoBean);

        void uploadSuccess(List<String> resultList);

        void saveSuccess(String msg);

        void setPwdSuccess(String pwd);
    }


    abstract class Presenter extends BasePresenter<View, PhotoManagerModel> {
        public Presenter(View view, PhotoManagerModel model) {
            super(view, model);
        }

        public abstract void getPhotoList();

        public abstract void uploadImage(List<LocalMedia> list);

        public abstract void savePhoto(SavePhotoRequest savePhotoRequest);

        public abstract void setPwd(String pwd);
    }
}
