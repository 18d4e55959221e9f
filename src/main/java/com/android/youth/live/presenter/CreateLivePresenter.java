/*
 * Drives the live-room creation screen through CreateLiveModel, using the shared scheduler and
 * view lifecycle transformers. It opens a room, loads the live rules text and preloads a room's
 * existing details. Opening a room and loading default info show a loading indicator on subscribe
 * and hide it on result or error. Loading the rules shows no indicator, and only a successful
 * response reaches the view. Results go to the matching CreateLiveContact.View callback.
 */
package com.android.youth.live.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ChatRoomDataBean;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.CreateChatRoom;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CreateLivePresenter extends CreateLiveContact.Presenter {

    public CreateLivePresenter(CreateLiveContact.View view, CreateLiveModel model) {
        super(view, model);
    }

    @Override
    public void OpenChatRoom(String token, String title, int city, int status, String cover) {
        // The contract names these ints type and option, but here they arrive as city and status.
        // String concatenation turns each into decimal text, for example 3 becomes "3", and status
        // is sent as the share argument.
        getModel().createChatRoom(token, title, city + "", status + "", cover)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<CreateChatRoom>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<CreateChatRoom> response) {
                        if (response.isSuccess()) {
                            getView().OpenChatRoomSuccess(response.getData());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // Hidden after both branches, so the indicator clears whether or not the
                        // server accepted the room.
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
    public void getLiveRules() {
        getModel().getLiveRules()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // Only the liverule field of the config payload reaches the view. A
                            // refused response or an error leaves the rules untouched, because
                            // neither path calls the view.
                            getView().setLiveRules(response.getData().getLiverule());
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

    @Override
    public void getDefaultInfo(String chatRoomId) {
        // The token argument is null, so the details are requested by chat room id alone.
        getModel().getDefaultInfo(null, chatRoomId)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ChatRoomDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ChatRoomDataBean> response) {
                        // Here the indicator is hidden before the result is dispatched, the
                        // reverse of OpenChatRoom, so the view callbacks run with loading already
                        // off.
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            getView().setDefaultInfo(response.getData());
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
