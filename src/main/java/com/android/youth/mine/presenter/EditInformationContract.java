/*
 * Declares the contract for a profile-editing screen: the presenter loads the user's basic info
 * and saves an edited copy, and the view receives the loaded info or a save confirmation.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.SaveUserBasicRequest;
import com.android.youth.bean.UserInfoBean;

public interface EditInformationContract {
    interface View extends BaseView {

        void setUserInfo(UserInfoBean info);

        void saveSuccess();
    }

    abstract class Presenter extends BasePresenter<View, EditInformationModel> {
        public Presenter(View view, EditInformationModel model) {
            super(view, model);
        }

        public abstract void getUserInfo();

        public abstract void saveUserInfo(SaveUserBasicRequest info);
    }

}
