/*
 * Fetches overseas countries and the child areas of a parent id through the model and hands the
 * rows to the view. Each method first checks its local store, and if that already holds entries it
 * sends them to the view without a request. Otherwise the model's Observable is composed with the
 * schedulers and the view's lifecycle transformer, then subscribed. A successful response sends
 * its rows to the view, and a server failure sends its message to onFailed.
 */
package com.android.youth.search.presenter;

import android.util.SparseArray;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.AreaBean;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectCityPresenter extends SelectCityContract.Presenter {

    private List<AreaBean> mOverseasList = new ArrayList<>();
    /**
     * Keyed by parent id. An entry is used only when ObjectUtils finds it non-empty, so an empty
     * list still triggers a request.
     */
    private SparseArray<List<AreaBean>> sparseArray = new SparseArray<>();

    public SelectCityPresenter(SelectCityContract.View view, SelectCityModel model) {
        super(view, model);
    }

    @Override
    public void getOverseasCountry() {

        if (!mOverseasList.isEmpty()) {
            getView().setOverseasCountry(mOverseasList);
            return;
        }


        // The view must be attached when this runs, since getView() is called while the chain is
        // built and not only in the callbacks.
        getModel().getOverseasCountry()
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<AreaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiListResponse<List<AreaBean>> response) {
                        // A non-success response reaches the view through onFailed with the server
                        // message. A transport error reaches onError, which passes its message to
                        // onFailed.
                        if (response.isSuccess()) {
                            getView().setOverseasCountry(response.getData().getRows());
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
    public void getAreaList(int parent_id) {

        if (!ObjectUtils.isEmpty(sparseArray.get(parent_id))) {
            // The top flag comes from the id: getAreaList(1) gives setAreaList(true, ...), and any
            // other id gives false.
            getView().setAreaList(parent_id == 1, sparseArray.get(parent_id));
            return;
        }

        getModel().getAreaList(parent_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<AreaBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<AreaBean>> response) {

                        if (response.isSuccess()) {
                            getView().setAreaList(parent_id == 1, response.getData().getRows());
                        } else {
                            getView().onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the overseas request, a transport error here is only logged and
                        // the view gets no onFailed call.
                        LogUtils.d(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
