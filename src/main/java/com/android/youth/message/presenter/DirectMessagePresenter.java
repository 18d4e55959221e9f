/*
 * Every method follows the same chain. It takes the model's observable, switches threads with
 * RxSchedulers.applySchedulers and ties it to the view's lifecycle with bindLifecycle. An Observer
 * then maps the ApiResponse to a view callback: the success callback when isSuccess is true,
 * otherwise onFailed with the server's message. Request errors reach onFailed with the exception's
 * message. The three row actions show a loading indicator on subscribe and hide it before either
 * outcome is reported. Loading the list shows no indicator.
 */
package com.android.youth.message.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.DirectMessageBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the conversation list page by page and handles the swipe actions of a row.
 */
public class DirectMessagePresenter extends DirectMessageContract.Presenter {
    public DirectMessagePresenter(DirectMessageContract.View view, DirectMessageModel model) {
        super(view, model);
    }

    @Override
    public void getDirectMessageLst(final int page) {
        // The page size is fixed at 10. The page number is sent back to the view, and the third
        // argument is true only for page 1 (page 1 gives true, page 2 gives false).
        getModel().getDirectMessage(page, 10)
                .compose(RxSchedulers.<ApiResponse<DirectMessageBean>>applySchedulers())
                .compose(getView().<ApiResponse<DirectMessageBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<DirectMessageBean>>() {
                    // No loading indicator is shown, so onNext and onError have nothing to hide.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<DirectMessageBean> response) {
                        // On failure the view gets only the message, and the page number is not
                        // reported back.
                        if (response.isSuccess()) {
                            getView().getDirectMessageLstSuccess(response.getData(), page, page == 1);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage can be null for some exceptions, and onFailed then receives
                        // null.
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setOrCancelTop(String userIds) {
        // The server toggles the pin: the same request pins and unpins.
        getModel().setOrCancelTop(userIds)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // The indicator is hidden before the branch, so it closes on success and
                        // on refusal alike.
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The callback carries no data, so the view is not told whether the
                            // conversation is now pinned or unpinned.
                            getView().setOrCancelTopSuccess();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also hide the indicator first, so a failed request does not leave
                        // it showing.
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteItems(String userIds, final int id) {
        // Only userIds is sent, as send_id. The id stays on the client and is handed back on
        // success.
        getModel().deleteItems(userIds)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The id comes back unchanged, so the view knows which row to drop.
                            getView().deleteItemsSuccess(id);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addBlackLst(String userId, final int id) {
        // userId is sent as the blocked user's id. The id is kept only for the callback.
        getModel().addBlackList(userId)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            // The server's message is passed on success too, together with the row
                            // id.
                            getView().addBlackLstSuccess(id, response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
