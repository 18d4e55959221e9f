/*
 * Declares the privacy agreement screen's contract: the view receives the agreement text through
 * setAgreement, and the presenter fetches it with getAgreement using PrivacyAgreementModel.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface PrivacyAgreementContract {

    interface View extends BaseView {
        void setAgreement(String agreement);
    }

    abstract class Presenter extends BasePresenter<View, PrivacyAgreementModel> {

        public Presenter(View view, PrivacyAgreementModel model) {
            super(view, model);
        }

        public abstract void getAgreement();
    }
}
