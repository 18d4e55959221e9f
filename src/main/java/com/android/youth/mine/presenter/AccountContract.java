package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

/**
 * Contract for the account screen: the withdraw switch decides whether the love-value page offers
 * withdrawal.
 */
public interface AccountContract {

    interface View extends BaseView {
        void setWithdrawSwitch(boolean isShow);
    }

    abstract class Presenter extends BasePresenter<View, AccountModel> {
        public Presenter(View view, AccountModel model) {
            super(view, model);
        }

        public abstract void getWithdrawSwitch();
    }
}
