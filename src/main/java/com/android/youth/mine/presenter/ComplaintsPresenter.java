/*
 * Runs the complaint-report flow against the complaints model: it looks up a user by id, uploads
 * the picked images in parallel and collects their URLs, loads the report phone and remark
 * configs, and submits the report. Each request is composed with the shared schedulers and the
 * view's lifecycle transformer, then ends in a result callback or in onFailed with a message.
 * Every request except the remark load shows a loading indicator on subscribe and hides it after
 * the response or error. The remark load never reports a failure to the view.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.ApiResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.ConfigBean;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.bean.UploadResultBean;
import com.android.youth.bean.UserInfoBean;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintsPresenter extends ComplaintsContract.Presenter {

    public ComplaintsPresenter(ComplaintsContract.View view, ComplaintsModel model) {
        super(view, model);
    }

    @Override
    public void searchUser(String userId) {
        // The search sends the typed id together with a fixed type of "1".
        Map<String, String> body = new HashMap<>();
        body.put("id", userId);
        body.put("type", "1");
        getModel().searchUserList(body)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<UserInfoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiListResponse<List<UserInfoBean>> response) {
                        if (response.isSuccess()) {
                            List<UserInfoBean> userBeanList = response.getData().getRows();
                            // Only the first row is used, so several matches give the view the
                            // first user's id and nickname. A null or empty row list is reported
                            // as a missing user.
                            if (!ObjectUtils.isEmpty(userBeanList)) {
                                getView().setUserName(userBeanList.get(0).getId(), userBeanList.get(0).getNickname());
                            } else {
                                getView().onFailed("该用户不存在");
                            }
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
    public void uploadImage(List<ImageItemBean> imgList) {
        // A null or empty list stops here with a prompt to add at least one photo, before any
        // request is made or any loading indicator is shown.
        if (ObjectUtils.isEmpty(imgList)) {
            getView().onFailed("请至少上传一张照片");
            return;
        }
        // There is one upload observable per image, kept in list order so that the zip can match
        // each response to its image.
        List<Observable<ApiResponse<UploadResultBean>>> zipList = new ArrayList<>();
        for (ImageItemBean beanItem : imgList) {
            // Neither File nor RequestBody.create reads the file at this point, so a bad path
            // fails later, during the upload request.
            File file = new File(beanItem.getPath());
            // 创建 RequestBody，用于封装 构建RequestBody
            RequestBody requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
            // MultipartBody.Part，这里的partName是用file
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            zipList.add(getModel().uploadImage(body));
        }
        // zip waits for one response from every upload and then calls apply once with all of them
        // as an array. If any upload errors, the whole zip errors and onError receives that
        // message. For example, three images give a three-element array and, if all three succeed,
        // three URLs.
        Observable.zip(zipList, new Function<Object[], List<String>>() {
            @Override
            public List<String> apply(Object[] objects) {
                List<String> resultList = new ArrayList<>();
                // objects follow zipList order, so the URLs keep the image order.
                for (Object responseObj : objects) {
                    try {
                        // The cast is unchecked. Any exception while reading a response, or a
                        // rejected image, is logged and fails the whole upload.
                        ApiResponse<UploadResultBean> response = (ApiResponse<UploadResultBean>) responseObj;
                        if (response.isSuccess() && response.getData() != null) {
                            resultList.add(response.getData().getUrl());
                        } else {
                            throw new IllegalStateException(response.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                }
                return resultList;
            }
        })
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("正在上传");
                    }

                    @Override
                    public void onNext(List<String> resultBean) {
                        // The view receives the URL list once, only after every image has
                        // succeeded; it never gets partial results.
                        getView().uploadSuccess(resultBean);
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
    public void getTel() {
        getModel().getReportTel()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showLoading("");
                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            getView().setTel(response.getData().getReportphone());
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
    public void submitReport(String id, String type, String content, String img, int cat) {
        // Nothing is checked here before sending. On success the server's msg goes to
        // submitSuccess, so the view can show it as the confirmation text.
        getModel().submitReport(id, type, content, img, cat)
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
    public void getComplaintsRemark() {
        // The remark load runs without a loading indicator, and a failed response or an error
        // gives the view no callback, so the view keeps whatever remark it already showed.
        getModel().getComplaintsRemark()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiResponse<ConfigBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiResponse<ConfigBean> response) {
                        if (response.isSuccess()) {
                            // The remark text comes from the config's feedbackstate field.
                            getView().setComplaintsRemark(response.getData().getFeedbackstate());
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
