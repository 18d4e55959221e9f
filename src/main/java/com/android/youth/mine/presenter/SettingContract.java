/*
 * Pairs the settings view, which is told through cancellationSuccess when the account is
 * cancelled, with an abstract presenter bound to SettingModel that cancels by phone number.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface SettingContract {
    interface View extends BaseView {

        void cancellationSuccess();
    }


    abstract class Presenter extends BasePresenter<SettingContract.View, SettingModel> {

        public Presenter(SettingContract.View view, SettingModel model) {
            super(view, model);
        }

        public abstract void cancellationUser(String phone);
    }
}
