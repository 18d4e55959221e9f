/*
 * Uploads feedback images and submits feedback through FeedbackModel. uploadImage builds one
 * multipart request per image and zips them, so the view gets a single url list or a single
 * failure. submitFeedback is one request whose success flag chooses between submitSuccess and
 * onFailed. Both methods show loading on subscribe and hide it in onNext or onError.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ImageItemBean;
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

public class FeedbackPresenter extends FeedbackContract.Presenter {

    public FeedbackPresenter(FeedbackContract.View view, FeedbackModel model) {
        super(view, model);
    }

    @Override
    public void uploadImage(List<ImageItemBean> imgPathList) {
        // A null or empty list is refused up front. zip over no sources emits no list, so without
        // this check the view would never get uploadSuccess or onFailed.
        if (ObjectUtils.isEmpty(imgPathList)) {
            getView().onFailed("请至少上传一张照片");
            return;
        }
        List<Observable<ApiResponse<UploadResultBean>>> requests = new ArrayList<>();
        for (ImageItemBean name : imgPathList) {
            // Each item's path is read as a local file. Its file name becomes the multipart
            // filename, and the form field is named file for every image.
            File file = new File(name.getPath());
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            requests.add(getModel().uploadImage(body));
        }
        // Collect the urls of the uploads that succeeded
        Observable.zip(requests, responses -> {
            // zip waits for one response from every request and passes them in request order. For
            // example, images A, B and C yield the urls of A, B and C in that order.
            List<String> imageUrls = new ArrayList<>();
            for (Object resultObj : responses) {
                // An exception while reading one result is printed and fails the whole upload.
                try {
                    // zip hands each result over as Object, hence the unchecked cast to the type
                    // each request was built with.
                    ApiResponse<UploadResultBean> result = (ApiResponse<UploadResultBean>) resultObj;
                    // A rejected image fails the whole upload with the server's message.
                    if (result.isSuccess() && result.getData() != null) {
                        imageUrls.add(result.getData().getUrl());
                    } else {
                        throw new IllegalStateException(result.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing turns the whole zip into onError, so no partial list is
                    // delivered. For example, with three images where the second is rejected with
                    // message m, the view gets onFailed(m) and no urls.
                    throw e;
                }
            }
            return imageUrls;
        })
        .compose(RxSchedulers.applySchedulers())
        .compose(getView().bindLifecycle())
        .subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This loading text is cleared in onNext after success or in onError after any
                // failed or rejected upload.
                getView().showLoading("正在上传");
            }

            @Override
            public void onNext(List<String> imageUrls) {
                // Called only when every image was uploaded.
                getView().uploadSuccess(imageUrls);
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
    public void submitFeedback(String content, String coverImage) {
        // Content and cover image are forwarded as given; nothing here checks them or links them
        // to the urls from uploadImage.
        getModel()
                .submitFeedback(content, coverImage)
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
                            // The server message is passed on success too, so the view can display
                            // it.
                            getView().submitSuccess(response.getMsg());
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
