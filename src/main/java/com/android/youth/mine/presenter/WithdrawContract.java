/*
 * Declares what the withdrawal screen exchanges. The presenter loads a withdrawal ratio, the bound
 * Alipay account and the withdrawal rules, and it submits a withdrawal of an int amount to an
 * Alipay account and name. The view has one callback for each of these results.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;
import com.android.youth.bean.UserDetailsBean;

public interface WithdrawContract {
    interface View extends BaseView {

        void setLoveWithdrawRatio(int ratio);

        void setAlipayInfo(UserDetailsBean.AlipayBean alipayBean);

        void withdrawSuccess(String msg);

        void setWithdrawRules(String rule);
    }


    abstract class Presenter extends BasePresenter<WithdrawContract.View, WithdrawModel> {

        public Presenter(WithdrawContract.View view, WithdrawModel model) {
            super(view, model);
        }

        public abstract void getLoveWithdrawRatio();

        public abstract void getAlipayInfo();

        public abstract void withdraw(int money, String alipay, String alipayName);

        public abstract void getWithdrawRules();
    }
}
