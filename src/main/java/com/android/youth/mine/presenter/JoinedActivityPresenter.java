/*
 * Drives the joined-activities screen through JoinedActivityModel. Each method builds one request,
 * moves it onto the RxSchedulers schedulers, binds it to the view's lifecycle and reports the
 * outcome. Loading the list shows no loading state and tells the view whether the last page was
 * reached. Deleting and fetching a QR code show loading on subscribe and hide it on response or
 * error. A false success flag or a stream error goes to onFailed.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.bean.QrCodeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class JoinedActivityPresenter extends JoinedActivityContract.Presenter {

    public JoinedActivityPresenter(JoinedActivityContract.View view, JoinedActivityModel model) {
        super(view, model);
    }

    @Override
    public void getMyActivityList(int page) {
        // The page size is fixed at 10 and must equal the threshold used in onNext; otherwise the
        // last-page flag is wrong.
        getModel()
                .getMyActivityList(page, 10)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<MyActivityBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<MyActivityBean>> response) {
                        // The page number the call was made with is echoed back to the view. For
                        // example, 7 rows gives isLoadFinish true. Exactly 10 rows gives false,
                        // and if the next page then has 0 rows, that call reports true with an
                        // empty list.
                        if (response.isSuccess()) {
                            // Fewer rows than the page size means the last page was reached
                            getView().setMyActivityList(response.getData().getRows(), page, response.getData().getRows().size() < 10);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No loading was shown for the list request, so an error only reports its
                        // message.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteMyActivityList(MyActivityBean bean) {
        // Only the bean's activity_id is sent. The whole bean is kept so deleteSuccess can hand
        // back the same object the view passed in.
        getModel()
                .deleteMyActivity(bean.getActivity_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()){
                            getView().deleteSuccess(bean);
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

    @Override
    public void getActivityQrCode(int activityId) {
        // The id is passed straight through. The QrCodeBean from a successful response goes to the
        // view without a null check.
        getModel()
                .getActivityQrCode(activityId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<QrCodeBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<QrCodeBean> response) {
                        if (response.isSuccess()){
                            getView().setActivityQrCode(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Hidden after either branch. onComplete does nothing, so onNext and
                        // onError are the only places loading ends.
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
