/*
 * Pairs the basic-profile screen's callbacks with its abstract presenter. saveUserInfo sends
 * gender, nickname, age and marital status and answers with saveSuccess, while getDefaultAvatar
 * answers through setDefaultAvatar.
 */
package com.android.youth.main.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.DefaultAvatarBean;
import com.android.youth.bean.SaveUserBasicRequest;

public interface SaveUserInfoContract {
    interface View extends BaseView{
        void saveSuccess();

        void setDefaultAvatar(DefaultAvatarBean bean);
    }
    abstract class Presenter extends BasePresenter<View,SaveUserInfoModel>{

        public Presenter(View view, SaveUserInfoModel model) {
            super(view, model);
        }

        public abstract void saveUserInfo(SaveUserBasicRequest request);

        public abstract void getDefaultAvatar();
    }
}
