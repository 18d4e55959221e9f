/*
 * Pairs a view that receives a list of photo strings with an abstract presenter bound to
 * SelectPhotoModel, whose getPhotoList starts the load.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

import java.util.List;

public interface SelectPhotoContract {
    interface View extends BaseView {

        void setPhotoList(List<String> photoList);
    }


    abstract class Presenter extends BasePresenter<SelectPhotoContract.View, SelectPhotoModel> {

        public Presenter(SelectPhotoContract.View view, SelectPhotoModel model) {
            super(view, model);
        }

        public abstract void getPhotoList();
    }
}
