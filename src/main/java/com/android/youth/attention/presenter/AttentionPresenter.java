/*
 * Sends one read request and tells the view only when the server reports success. A response with
 * isSuccess false and any error both end without a view call, so this presenter never invokes
 * onFailed or the loading methods.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AttentionPresenter extends AttentionContract.Presenter {
    public AttentionPresenter(AttentionContract.View view, AttentionModel model) {
        super(view, model);
    }

    @Override
    public void readAttention() {
        // The arguments 0 and 1 are fixed here and reach the model as way and zone, so callers of
        // readAttention cannot vary them.
        getModel().readAttention(0, 1).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // readSuccess carries no data, since the response body is Void; only the
                        // success flag is consulted.
                        if (response.isSuccess()) {
                            getView().readSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
