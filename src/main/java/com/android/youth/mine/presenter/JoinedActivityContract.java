/*
 * Declares the joined-activities contract. The presenter loads pages of the user's activities,
 * deletes one and fetches an activity QR code. The view receives a page with its index and a
 * last-page flag, the deleted bean itself, or the QR code data.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.bean.QrCodeBean;

import java.util.List;

public interface JoinedActivityContract {

    interface View extends BaseView {
        void setMyActivityList(List<MyActivityBean> dataList, int pageIndex, boolean isLoadFinish);
        void deleteSuccess(MyActivityBean bean);
        void setActivityQrCode(QrCodeBean data);
    }

    abstract class Presenter extends BasePresenter<View, JoinedActivityModel> {
        public Presenter(View view, JoinedActivityModel model) {
            super(view, model);
        }

        public abstract void getMyActivityList(int page);
        public abstract void deleteMyActivityList(MyActivityBean bean);
        public abstract void getActivityQrCode(int activityId);

    }

}
