/*
 * Drives the photo management screen: loads the user's photo data, uploads picked images, and
 * saves photo settings or a password through PhotoManagerModel. Every request is composed with
 * RxSchedulers.applySchedulers and the view's bindLifecycle before subscribing. The calls show a
 * loading indicator in onSubscribe and hide it after onNext or onError, with failures passed to
 * onFailed. savePhoto and setPwd share the same saveUserInfo request and differ only in what they
 * put into the photo field and which success callback they call.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.SavePhotoRequest;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UploadResultBean;
import com.android.youth.bean.UserDetailsBean;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoManagerPresenter extends PhotoManagerContract.Presenter {
    public PhotoManagerPresenter(PhotoManagerContract.View view, PhotoManagerModel model) {
        super(view, model);
    }

    @Override
    public void getPhotoList() {

        // Asks for the details of type "photo" with a null user id and passes only the photo part
        // of the reply to setPhotoList.
        getModel().getUserDetailsInfo("photo", null)
                .compose(RxSchedulers.<ApiResponse<UserDetailsBean>>applySchedulers())
                .compose(getView().<ApiResponse<UserDetailsBean>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<UserDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<UserDetailsBean> apiResponse) {
                        if (apiResponse.isSuccess()) {
                            getView().setPhotoList(apiResponse.getData().getPhoto());
                        } else {
                            // A response that reports failure still ends in hideLoading after
                            // onFailed, since both branches fall through to the line below.
                            getView().onFailed(apiResponse.getMsg());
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
    public void uploadImage(final List<LocalMedia> list) {
        // ObjectUtils.isEmpty treats a null list and an empty list alike, so neither starts a
        // request and the view only gets onFailed with a fixed message.
        if (ObjectUtils.isEmpty(list)) {
            getView().onFailed("请至少上传一张照片");
            return;
        }
        // Builds one upload observable per picked item, in list order, and collects them for the
        // zip below.
        List<Observable<ApiResponse<UploadResultBean>>> observables = new ArrayList<>();
        File file;
        for (LocalMedia localMedia : list) {
            String path;
            // Chooses the file to send: the compressed copy wins over the cropped copy, which wins
            // over the original. For example, an item that is both cropped and compressed uploads
            // its compress path.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else if (localMedia.isCut()) {
                path = localMedia.getCutPath();
            } else {
                path = localMedia.getPath();
            }
            file = new File(path);
            // Each file goes out as a form-data part named "file" with its own file name, one
            // request per image.
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Observable<ApiResponse<UploadResultBean>> observable = getModel().uploadImage(part);
            observables.add(observable);
        }
        // zip emits a combined result only after every upload has replied, and hands the replies
        // in the same order as the sources, so entry i of the URL list belongs to list item i.
        // With three images, three replies produce a three-URL list; any errored upload sends the
        // chain to onError instead.
        Observable.zip(observables, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(Object[] objects) throws Exception {
                List<String> resultList = new ArrayList<>();
                for (Object object : objects) {
                    try {
                        ApiResponse<UploadResultBean> response = (ApiResponse<UploadResultBean>) object;
                        // A response that reports failure fails the whole chain as well.
                        if (response.isSuccess() && response.getData() != null) {
                            resultList.add(response.getData().getUrl());
                        } else {
                            throw new IllegalStateException(response.getMsg());
                        }

                    } catch (Exception e) {
                        // The exception is printed and rethrown, so it still reaches onError
                        // below, where its message goes to onFailed.
                        e.printStackTrace();
                        throw e;
                    }
                }
                return resultList;
            }
        }).compose(RxSchedulers.<List<String>>applySchedulers())
                .compose(getView().<List<String>>bindLifecycle())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading indicator appears when the subscription starts, before any
                        // upload reply arrives.
                        getView().showLoading("正在上传");
                    }

                    @Override
                    public void onNext(List<String> resultList) {
                        // Receives the full URL list built by the zip function.
                        getView().uploadSuccess(resultList);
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
    public void savePhoto(SavePhotoRequest savePhotoRequest) {
        // The given photo settings are wrapped as the photo field of a SaveUserRequest and sent
        // through the general saveUserInfo call.
        SaveUserRequest saveUserRequest = new SaveUserRequest();
        saveUserRequest.setPhoto(savePhotoRequest);
        getModel().saveUserInfo(saveUserRequest)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // The server's message, not any data, is what saveSuccess receives.
                            getView().saveSuccess(response.getMsg());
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
    public void setPwd(final String pwd) {

        // Only the pass field is set on a fresh SavePhotoRequest, which is then wrapped as the
        // photo field of a SaveUserRequest, the same route savePhoto uses.
        SavePhotoRequest savePhotoRequest = new SavePhotoRequest();
        savePhotoRequest.setPass(pwd);
        SaveUserRequest saveUserRequest = new SaveUserRequest();
        saveUserRequest.setPhoto(savePhotoRequest);
        getModel().saveUserInfo(saveUserRequest)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()) {
                            // The view gets back the password that was sent, since the response
                            // type carries no data.
                            getView().setPwdSuccess(pwd);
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
