/*
 * Loads the privacy agreement text for its view: it subscribes to the model's config observable,
 * composed with RxSchedulers.applySchedulers and the view's bindLifecycle, and reports either the
 * text or a failure message. No loading indicator is shown.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PrivacyAgreementPresenter extends PrivacyAgreementContract.Presenter {

    public PrivacyAgreementPresenter(PrivacyAgreementContract.View view, PrivacyAgreementModel model) {
        super(view, model);
    }

    @Override
    public void getAgreement() {
        getModel().getPrivacyAgreement().compose(RxSchedulers.<ApiResponse<ConfigBean>>applySchedulers())
                .compose(getView().<ApiResponse<ConfigBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> apiResponse) {
                        if (apiResponse.isSuccess()){
                            // Only the privacypolicy field of the returned config is passed on;
                            // the other config fields are not used here.
                            getView().setAgreement(apiResponse.getData().getPrivacypolicy());
                        }else {
                            getView().onFailed(apiResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error and a failed response both end at onFailed, with the
                        // throwable's message or the server message respectively.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
