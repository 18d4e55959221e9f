/*
 * Runs each home-page action as a UserHomePageModel request, composed with
 * RxSchedulers.applySchedulers and the view's bindLifecycle, and maps the response onto the
 * matching view callback. A response whose isSuccess is true triggers that action's success
 * callback. Otherwise the server's msg, or the throwable's message on error, goes to onFailed. The
 * attention, photo password and chat-room creation calls bracket the request with showLoading and
 * hideLoading; the user info, blacklist and join calls show no loading state.
 */
package com.android.youth.attention.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.UserDetailsBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserHomePagePresenter extends UserHomePageContract.Presenter {
    public UserHomePagePresenter(UserHomePageContract.View view, UserHomePageModel model) {
        super(view, model);
    }

    @Override
    public void getUserInfo(int id) {
        // The literal comma-separated string fills the model's first String parameter and the
        // integer id fills its Integer second parameter, autoboxed.
        getModel().getUserDetailsInfo("basic,chatroom,photo,hobby,object", id).compose(RxSchedulers.<ApiResponse<UserDetailsBean>>applySchedulers())
                .compose(getView().<ApiResponse<UserDetailsBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> response) {
                        if (response.isSuccess()) {
                            getView().setUserInfo(response.getData());
                        } else if (response.getCode() == 20) {
                            getView().onDisabled();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                        // Besides reporting the message, this observer prints the stack trace; it
                        // is the only observer in this class that does.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addAttention(int id) {
        getModel().addAttention(id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading runs in onSubscribe, so the loading state appears when the
                        // request is subscribed, before any response arrives.
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().attentionSuccess();
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                        // hideLoading follows the success or failure callback, so the view gets
                        // its result before the loading state is cleared. onError keeps the same
                        // order.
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
    public void cancelAttention(int id) {
        getModel().cancelAttention(id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // This sends the raw id, and the success callback carries no argument.
                            // AttentionListPresenter's cancel, by contrast, sends a bean's sub_id
                            // and returns the bean.
                            getView().cancelAttentionSuccess();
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
    public void validPhotoPwd(int id, String password) {
        getModel().validPhotoPwd(id, password).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // validSuccess carries no argument; the id and password checked are
                            // not passed back to the view.
                            getView().validSuccess();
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
    public void addBlackLst(int id) {
        // Concatenation turns the id into its decimal String, so 42 becomes "42", to fit the
        // model's String parameter.
        getModel().addBlackList("" + id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // On success the server's msg is passed to addBlackLstSuccess, so the
                            // server's wording reaches the view after both success and failure.
                            getView().addBlackLstSuccess(response.getMsg());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void joinChatRoom(final String id, final String type, final String rtcToken) {
        // Only id is sent to the server. type and the third string stay local and are handed back
        // with id on success, so a failed join never reaches joinChatRoomSuccess.
        getModel().joinChatRoom(id).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            getView().joinChatRoomSuccess(id, type, rtcToken);
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void addChatRoom(String name) {
        // The mode argument is fixed at 1 here; only the room name comes from the caller.
        getModel().addChatRoom(name, 1).compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // Here hideLoading comes before the result callback, the reverse of the
                        // other loading calls. The loading state is already cleared when
                        // addChatRoomSuccess or onFailed runs, and onError follows the same order.
                        getView().hideLoading();
                        if (response.isSuccess()) {
                            getView().addChatRoomSuccess();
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
