/*
 * Declares the contract for an exchange screen: the presenter fetches the conversion ratio and
 * exchanges a number of love points, and the view receives the ratio as a string or a success
 * message.
 */
package com.android.youth.mine.presenter;

import com.android.youth.base.BasePresenter;
import com.android.youth.base.BaseView;

public interface ExchangeBeansContract {
    interface View extends BaseView {
        void setRatio(String r);

        void exchangeSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter<View, ExchangeBeansModel> {

        public Presenter(View rootView, ExchangeBeansModel model) {
            super(rootView, model);
        }

        public abstract void getLoveToBeansRatio();

        public abstract void exchangeBeans(int lovePoints);
    }
}
