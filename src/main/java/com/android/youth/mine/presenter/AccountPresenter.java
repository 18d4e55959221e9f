/*
 * Asks the server whether withdrawal is enabled and always answers the account view with a
 * boolean, so the view gets an answer whether the call succeeds or fails.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountPresenter extends AccountContract.Presenter {
    public AccountPresenter(AccountContract.View view, AccountModel model) {
        super(view, model);
    }

    @Override
    public void getWithdrawSwitch() {
        getModel().getWithdrawSwitch()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> configBeanApiResponse) {
                        if (configBeanApiResponse.isSuccess()) {
                            // Only the exact string "1" enables it; "0", any other value and null
                            // all give false.
                            getView().setWithdrawSwitch("1".equals(configBeanApiResponse.getData().getWithdrawswitch()));
                        } else {
                            // A failed response and a network error (below) both give false, so
                            // withdrawal stays disabled unless the server clearly enables it.
                            getView().setWithdrawSwitch(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().setWithdrawSwitch(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
