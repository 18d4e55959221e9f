/*
 * Declares a view that receives basic user info and a QR code string, and an abstract presenter
 * bound to MyQrCodeModel that fetches each of them independently.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserInfoBean;

public interface MyQrCodeContract {
    interface View extends BaseView{
        void setUserInfo(UserInfoBean bean);
        void setQrCode(String qrcode);
    }
    abstract static class Presenter extends BasePresenter<View,MyQrCodeModel> {
        public Presenter(View view, MyQrCodeModel model) {
            super(view, model);
        }
        public abstract void getUserInfo();

        public abstract void getQrCode();
    }
}
