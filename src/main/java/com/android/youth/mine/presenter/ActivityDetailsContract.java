/*
 * Defines the activity details screen's MVP pair: the presenter loads details, submits a sign-up
 * and fetches a QR code, and the view receives each result.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ActivityDetailsBean;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.QrCodeBean;

public interface ActivityDetailsContract {
    interface View extends BaseView {
        void setActivityDetails(ActivityDetailsBean result);

        /**
         * Gets the payment info and server message after a successful sign-up.
         */
        void applySuccess(PayInfoBean payInfo, String msg);

        void setActivityQrCode(QrCodeBean result);
    }

    abstract class Presenter extends BasePresenter<View, ActivityDetailsModel> {
        public Presenter(View view, ActivityDetailsModel model) {
            super(view, model);
        }

        public abstract void getActivityDetails(int id);

        public abstract void applyActivity(int requestId);

        public abstract void getActivityQrCode(int id);
    }
}
