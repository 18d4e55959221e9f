/*
 * Pairs the real-name verification screen's callbacks with the abstract presenter that drives it.
 * The presenter uploads ID card images, submits the form and loads saved details, and answers
 * through uploadSuccess, submitSuccess and setRealNameDetails.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.RealNameDetailsBean;
import com.android.youth.bean.SubmitRealNameAuthRequest;

public interface SaveRealNameContract {
    interface View extends BaseView{
        void uploadSuccess(String imgPath,boolean isFront);
        void submitSuccess(String message);
        void setRealNameDetails(RealNameDetailsBean bean);
    }
    abstract class Presenter extends BasePresenter<View,SaveRealNameModel>{

        public Presenter(View view, SaveRealNameModel model) {
            super(view, model);
        }

        public abstract void submitAuth(SubmitRealNameAuthRequest baseRequest);
        public abstract void uploadImage(String url,boolean isFront);
        public abstract void getRealNameDetails();
    }
}
