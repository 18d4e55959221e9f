/*
 * Pairs the registration-agreement view, which receives the agreement as one String, with an
 * abstract presenter bound to RegisterAgreementModel whose getAgreement starts the load.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface RegisterAgreementContract {
    interface View extends BaseView {

        void setAgreement(String agreement);
    }


    abstract class Presenter extends BasePresenter<RegisterAgreementContract.View, RegisterAgreementModel> {

        public Presenter(RegisterAgreementContract.View view, RegisterAgreementModel model) {
            super(view, model);
        }

        public abstract void getAgreement();
    }
}
