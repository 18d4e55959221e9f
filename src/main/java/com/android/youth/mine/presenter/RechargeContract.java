/*
 * Declares the recharge screen's contract: the presenter loads the recharge amounts, starts a
 * recharge for an amount and type, and loads the beans ratio; the view gets each result through
 * its matching setter or through rechargeSuccess.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.PayInfoBean;
import com.android.youth.bean.RechargeAmountBean;

import java.util.List;

public interface RechargeContract {

    interface View extends BaseView {
        void setRechargeAmountList(List<RechargeAmountBean> list);

        void rechargeSuccess(PayInfoBean payInfoBean);

        void setRatio(int ratio);
    }

    abstract class Presenter extends BasePresenter<View, RechargeModel> {

        public Presenter(View view, RechargeModel model) {
            super(view, model);
        }

        public abstract void getRechargeAmountList();

        public abstract void rechargeBeans(Integer payAmount, Integer rechargeType);

        public abstract void getRechargeBeansRatio();
    }
}
