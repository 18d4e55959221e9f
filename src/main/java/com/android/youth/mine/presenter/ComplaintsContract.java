/*
 * Declares the contract for a complaint-report screen: the presenter looks up the reported user,
 * uploads evidence images, fetches a contact number and a remark text, and submits the report.
 * Each operation has a matching view callback that receives its result.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.ImageItemBean;

import java.util.List;

public interface ComplaintsContract {
    interface View extends BaseView {

        void setUserName(int id, String name);

        void uploadSuccess(List<String> urlList);

        void setTel(String tel);

        void submitSuccess(String message);

        void setComplaintsRemark(String remark);
    }

    abstract class Presenter extends BasePresenter<ComplaintsContract.View, ComplaintsModel> {
        public Presenter(ComplaintsContract.View view, ComplaintsModel model) {
            super(view, model);
        }
        public abstract void searchUser(String userId);

        public abstract void uploadImage(List<ImageItemBean> imgList);

        public abstract void getTel();

        public abstract void submitReport(String id, String type, String content, String img, int cat);

        public abstract void getComplaintsRemark();
    }

}
