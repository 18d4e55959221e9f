/*
 * Checks the four fields of a payout-account binding form and, when they pass, sends them through
 * the model as one request whose outcome goes to the view. The checks run in a fixed order and
 * stop at the first failure, so each attempt produces at most one message. A loading indicator
 * appears on subscribe and is hidden after either a server answer or an error.
 */
package com.android.youth.mine.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindAlipayPresenter extends BindAlipayContract.Presenter {
    public BindAlipayPresenter(BindAlipayContract.View view, BindAlipayModel model) {
        super(view, model);
    }

    @Override
    public void bindAlipay(String name, String account, String idCard, String phone) {
        // TextUtils.isEmpty fails only for null or zero length, so a name made of spaces passes
        // this and the next two checks.
        if (TextUtils.isEmpty(name)) {
            getView().onFailed("请输入收款人姓名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            getView().onFailed("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            getView().onFailed("请输入身份证号");
            return;
        }
        // The phone check looks only at length: exactly 11 characters pass, whatever they are,
        // while 10 or 12 characters fail with a prompt for a correct number.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            getView().onFailed("请输入正确的手机号");
            return;
        }
        getModel().bindAlipay(name, account, idCard, phone)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().bindSuccess();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
