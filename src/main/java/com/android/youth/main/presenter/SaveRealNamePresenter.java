/*
 * Drives the real-name verification screen: it uploads one ID card image at a time, validates and
 * submits the verification form, and fetches stored details. Each call takes the model's
 * Observable through the scheduler and lifecycle transformers into an Observer. That Observer
 * shows loading on subscribe, sends a successful ApiResponse to the matching view callback and any
 * other outcome to onFailed, then hides loading. submitAuth sends nothing until both card image
 * fields are filled, and the view can fill them with the URLs that uploadSuccess reports.
 */
package com.android.youth.main.presenter;

import android.text.TextUtils;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.RealNameDetailsBean;
import com.android.youth.bean.SubmitRealNameAuthRequest;
import com.android.youth.bean.UploadResultBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SaveRealNamePresenter extends SaveRealNameContract.Presenter {
    public SaveRealNamePresenter(SaveRealNameContract.View view, SaveRealNameModel model) {
        super(view, model);
    }

    /**
     * Uploads the local file at path url as a multipart part named "file" with the file's own
     * name. isFront is final so the observer can hand it back with the returned URL, which tells
     * the view whether the image is the front or the back.
     */
    @Override
    public void uploadImage(String url,final boolean isFront) {
        final File file = new File(url);
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Observable<ApiResponse<UploadResultBean>> call = getModel()
                .uploadImage(body);
        call.compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<UploadResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<UploadResultBean> response) {
                        if (response.isSuccess()) {
                            // On success the view gets the server's URL, not the local path that
                            // was uploaded.
                            getView().uploadSuccess(response.getData().getUrl(),isFront);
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
    public void submitAuth(SubmitRealNameAuthRequest baseRequest) {
        // The checks run in a fixed order and stop at the first empty field, so only one message
        // shows at a time: name, ID number, phone, front image, then back image. TextUtils.isEmpty
        // treats null and zero-length values alike, and only presence is checked, not format.
        if(TextUtils.isEmpty(baseRequest.getName())){
            getView().onFailed("请输入真实姓名");
            return;
        }
        if(TextUtils.isEmpty(baseRequest.getIdcard())){
            getView().onFailed("请输入身份证号码");
            return;
        }
        if(TextUtils.isEmpty(baseRequest.getPhone())){
            getView().onFailed("请输入手机号码");
            return;
        }
        if(TextUtils.isEmpty(baseRequest.getIdcard_front())){
            getView().onFailed("请上传身份证正面");
            return;
        }
        if(TextUtils.isEmpty(baseRequest.getIdcard_back())){
            getView().onFailed("请上传身份证反面");
            return;
        }
        // Reached only when all five fields are present. The request object is sent exactly as the
        // view built it.
        getModel().submitRealNameAuth(baseRequest)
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
                            // On success the server message is handed over as the confirmation
                            // text.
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

    @Override
    public void getRealNameDetails() {
        getModel().getRealNameDetails()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<RealNameDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<RealNameDetailsBean> response) {
                        // Unlike the other calls here, loading is hidden before the view callback,
                        // so setRealNameDetails runs with the indicator already gone. The data is
                        // passed on as returned, even if it is null.
                        getView().hideLoading();
                        if(response.isSuccess()){
                            getView().setRealNameDetails(response.getData());
                        }else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError keeps the same order: hide the indicator first, then report the
                        // error message.
                        getView().hideLoading();
                        getView().onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
