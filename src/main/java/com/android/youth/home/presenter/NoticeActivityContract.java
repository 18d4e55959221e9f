package com.android.youth.home.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ActivityBean;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.bean.ScanActivityBean;

import java.util.List;

/**
 * Contract for a screen that combines a public push list, a paged activity list and QR-code
 * handling. getScanResult takes an id and returns a ScanActivityBean. cancellationQrCode takes an
 * id and reports success with a message string. setPublicPushList has no paging arguments, unlike
 * setActivityList, which also gets the page and a last-page flag.
 */
public interface NoticeActivityContract {
    interface View extends BaseView {
        void setPublicPushList(List<PublicPushBean> list);

        void setActivityList(List<ActivityBean> list, int page, boolean isLastPage);

        void setScanResult(ScanActivityBean scanActivityBean);

        void onCancellationSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View, NoticeActivityModel> {

        public Presenter(View view, NoticeActivityModel noticeActivityModel) {
            super(view, noticeActivityModel);
        }

        public abstract void getPublicPushList();

        public abstract void getActivityList(int page);

        public abstract void getScanResult(String id);

        public abstract void cancellationQrCode(String id);
    }
}
