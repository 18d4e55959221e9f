/*
 * Pairs a view that shows the user's switch settings with an abstract presenter bound to
 * UserSwitchModel. The presenter can read those settings and save a changed SaveSwitchRequest.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.SaveSwitchRequest;
import com.android.youth.bean.UserDetailsBean;

public interface UserSwitchContract {
    interface View extends BaseView {

        void setSwitchInfo(UserDetailsBean.SwitchBean switchBean);
    }


    abstract class Presenter extends BasePresenter<UserSwitchContract.View, UserSwitchModel> {

        public Presenter(UserSwitchContract.View view, UserSwitchModel model) {
            super(view, model);
        }

        public abstract void getSwitchInfo();

        public abstract void updateSwitchInfo(SaveSwitchRequest request);
    }
}
