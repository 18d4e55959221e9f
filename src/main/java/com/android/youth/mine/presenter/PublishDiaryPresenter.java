/*
 * Handles the diary publishing screen in two steps the view calls separately: uploadImage sends
 * each picked image and returns their URLs in order, and publishYouthDiary posts the diary with an
 * images string and a classify id. Both compose their observable with RxSchedulers.applySchedulers
 * and the view's bindLifecycle, show a loading indicator on subscribe, and hide it after onNext or
 * onError.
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
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishDiaryPresenter extends PublishDiaryContract.Presenter {

    public PublishDiaryPresenter(PublishDiaryContract.View view, PublishDiaryModel model) {
        super(view, model);
    }

    @Override
    public void uploadImage(List<ImageItemBean> list) {
        // A null or empty list stops here with onFailed and a fixed message, so zip is never given
        // an empty source list.
        if (ObjectUtils.isEmpty(list)) {
            getView().onFailed("请至少上传一张照片");
            return;
        }
        List<Observable<ApiResponse<UploadResultBean>>> observables = new ArrayList<>();
        File file;
        for (ImageItemBean imageItemBean : list) {
            // Each item's own path is used as is, unlike the photo screen's choice between
            // compressed, cropped and original paths.
            file = new File(imageItemBean.getPath());
            // Every image becomes a form-data part named "file" carrying its file name, and gets
            // its own upload request.
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Observable<ApiResponse<UploadResultBean>> observable = getModel().uploadImage(part);
            observables.add(observable);
        }
        // zip waits for every upload and keeps the input order. One errored request, or a
        // response that reports failure, sends the whole batch to onError.
        Observable.zip(observables, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(Object[] objects) throws Exception {
                // resultList keeps the order of objects, which zip fills in source order; three
                // images give three URLs, the first for the first image.
                List<String> resultList = new ArrayList<>();
                for (Object object : objects) {
                    try {
                        ApiResponse<UploadResultBean> response = (ApiResponse<UploadResultBean>) object;
                        if (response.isSuccess() && response.getData() != null) {
                            resultList.add(response.getData().getUrl());
                        } else {
                            throw new IllegalStateException(response.getMsg());
                        }
                    } catch (Exception e) {
                        // Printing then rethrowing keeps the error on its way to onError, where
                        // the message is shown through onFailed.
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
                        getView().showLoading("正在上传");

                    }

                    @Override
                    public void onNext(List<String> resultList) {
                        // The view gets the whole URL list in one call, then the indicator is
                        // hidden.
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
    public void publishYouthDiary(String title, String content, String images, int classifyId) {
        // The four arguments go to the model unchanged; this method builds no images string of its
        // own.
        getModel().publishYouthDiary(title, content, images, classifyId)
                .compose(RxSchedulers.<ApiResponse<Void>>applySchedulers())
                .compose(getView().<ApiResponse<Void>>bindLifecycle())
                .subscribe(new Observer<ApiResponse<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<Void> response) {
                        if (response.isSuccess()){
                            // publishSuccess receives the server's message, since the response
                            // type carries no data.
                            getView().publishSuccess(response.getMsg());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error ends the same way as a failed response: onFailed with
                        // a message, then hideLoading.
                        getView().onFailed(e.getMessage());
                        getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
