/*
 * Runs the photo-related profile calls. It checks the input, builds either a SaveUserRequest
 * wrapper or multipart upload parts, and hands them to the model. Each call follows the same path:
 * onSubscribe shows a loading indicator, then onNext or onError sends the view either the success
 * callback or onFailed, and then hideLoading. uploadImage turns local files into server URLs.
 * savePhoto sends a SavePhotoRequest holding images, and setPwd reuses the same save call with a
 * request that carries only a password.
 */
package com.android.youth.main.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.bean.SavePhotoRequest;
import com.android.youth.bean.SaveUserRequest;
import com.android.youth.bean.UploadResultBean;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SavePhotoPresenter extends SavePhotoContract.Presenter {
    public SavePhotoPresenter(SavePhotoContract.View view, SavePhotoModel model) {
        super(view, model);
    }

    /**
     * A null or empty image list is rejected with onFailed before any network call. Otherwise the
     * photo data is nested under the photo slot of a SaveUserRequest, the same wrapper the
     * basic-profile save uses.
     */
    @Override
    public void savePhoto(SavePhotoRequest request) {
        if(ObjectUtils.isEmpty(request.getImgs())){
            getView().onFailed("请至少上传一张照片");
            return;
        }
        SaveUserRequest baseRequest = new SaveUserRequest();
        baseRequest.setPhoto(request);
        getModel().saveUserInfo(baseRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    // onSubscribe runs as soon as the chain is subscribed, before any reply
                    // arrives, so the loading indicator is up for the whole call.
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        // The server message is passed to the view on success as well as on
                        // failure. hideLoading runs after either branch, so the indicator clears
                        // once a reply arrives.
                        if (response.isSuccess()) {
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

    /**
     * Uploads each image file as its own multipart request and, once all have finished, hands the
     * view the list of returned URLs. The empty-list guard matters because zip over an empty
     * source list completes without emitting, so uploadSuccess and hideLoading would never be
     * reached.
     */
    @Override
    public void uploadImage(List<ImageItemBean> list) {
        if(ObjectUtils.isEmpty(list)){
            getView().onFailed("请至少上传一张照片");
            return;
        }
        List<Observable<ApiResponse<UploadResultBean>>>uploadFile=new ArrayList<>();
        for(ImageItemBean bean:list){
            // Each part goes under the form field "file" with the file's own name, so a path such
            // as /sdcard/a.jpg uploads as a.jpg.
            final File file = new File(bean.getPath());
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // The model call only builds the Observable. No request runs until zip subscribes to
            // it below, and then all uploads are started together.
            Observable<ApiResponse<UploadResultBean>> call = getModel()
                    .uploadImage(body);
            uploadFile.add(call);
        }
        // zip waits for all uploads and emits once. If any single upload errors, the whole zip
        // errors and onError runs instead. A response that is unsuccessful, has no data, or that
        // throws while being read, fails the whole zip the same way, so no photo is dropped.
        Observable.zip(uploadFile, objects -> {
            // zip hands over the responses in the same order as uploadFile, so the URL list
            // matches the order of the input images. For example, three images give three URLs,
            // with the first image's URL first.
            List<String>result=new ArrayList<>();
            for (Object object:objects){
                try {
                    ApiResponse<UploadResultBean>bean=(ApiResponse<UploadResultBean>) object;
                    if(bean.isSuccess() && bean.getData() != null){
                        result.add(bean.getData().getUrl());
                    } else {
                        throw new IllegalStateException(bean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Rethrowing after logging turns the bad response into an error of the whole
                    // zip, which reaches onError below carrying the server message as its text.
                    throw e;
                }
            }
            return result;
        }).compose(RxSchedulers.applySchedulers())
        .compose(getView().bindLifecycle())
        .subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showLoading("正在上传");
            }

            // The whole URL list arrives in one call, because zip emits a single combined item.
            @Override
            public void onNext(List<String> response) {
                getView().uploadSuccess(response);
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

    /**
     * Sends a password change through the same save call as savePhoto: a SavePhotoRequest holding
     * only the password is wrapped in the photo slot. Nothing checks pwd locally, so an empty or
     * null value is sent as given.
     */
    @Override
    public void setPwd(final String pwd) {
        SavePhotoRequest baseRequest = new SavePhotoRequest();
        baseRequest.setPass(pwd);
        SaveUserRequest request=new SaveUserRequest();
        request.setPhoto(baseRequest);
        getModel().saveUserInfo(request)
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
                            // The view gets back the pwd it passed in, captured through the final
                            // parameter, rather than anything read from the response.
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
