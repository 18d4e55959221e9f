/*
 * Declares the profile screen's contract. The presenter loads user info, real-name status, the
 * notification reminder setting and the live switches, and updates the background image. The view
 * gets each result through its own callback, with the live switches split into image and gift
 * booleans.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserInfoBean;

public interface MineContract {

    interface View extends BaseView {
        void setUserInfo(UserInfoBean data);
        void setRealNameStatus(int status, String reason);
        void setNotifyRemind(int status);
        void setLiveSwitch(boolean showImage, boolean showGift);
        void updateBgImageSuccess(String url);
    }

    abstract class Presenter extends BasePresenter<View, MineModel> {
        public Presenter(View view, MineModel model) {
            super(view, model);
        }

        public abstract void getUserInfo();
        public abstract void getRealNameStatus();
        public abstract void getNotifyRemind();
        public abstract void getLiveSwitch();
        public abstract void updateBgImage(String url);

    }

}
