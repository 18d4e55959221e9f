/*
 * Declares a view that receives full user details and an abstract presenter bound to
 * MyInformationModel that loads them.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserDetailsBean;

public interface MyInformationContract {
    interface View extends BaseView{
        void setUserInfo(UserDetailsBean bean);
    }
    abstract static class Presenter extends BasePresenter<View,MyInformationModel> {
        public Presenter(View view, MyInformationModel model) {
            super(view, model);
        }
        public abstract void getUserInfo();
    }
}
