package com.android.youth.message.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.VipPackageBean;

/**
 * Contract for buying a membership: load the packages and privileges, then order one package.
 */
public interface RechargeMemberContract {
    interface View extends BaseView {
        void setVipPackage(VipPackageBean bean);

        /**
         * bean carries the Alipay order string to pay with.
         */
        void rechargeSuccess(PayInfoBean bean);
    }

    abstract class Presenter extends BasePresenter<View, RechargeMemberModel> {
        public Presenter(View view, RechargeMemberModel model) {
            super(view, model);
        }

        public abstract void getVipPackage();

        public abstract void rechargeMember(int id);
    }
}
