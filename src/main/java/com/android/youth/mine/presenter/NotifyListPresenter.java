/*
 * Loads one page of notifications of a given type and reports it to the view together with the
 * page number. Unlike the diary list, the last-page flag comes from the server's last_page value
 * rather than from the row count. Failures go to onFailed, and no loading indicator is shown.
 */
package com.android.youth.mine.presenter;

import com.android.youth.api.ApiListResponse;
import com.android.youth.api.RxSchedulers;
import com.android.youth.bean.NotifyItemBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class NotifyListPresenter extends NotifyListContract.Presenter {
    public NotifyListPresenter(NotifyListContract.View view, NotifyListModel model) {
        super(view, model);
    }

    /**
     * The page size is fixed at 10, and the type is passed straight through from the caller.
     */
    @Override
    public void getNotifyList(int page, int type) {
        getModel().getNotifyList(page,10,type)
                .compose(RxSchedulers.applySchedulers())
                .compose(getView().bindLifecycle())
                .subscribe(new Observer<ApiListResponse<List<NotifyItemBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApiListResponse<List<NotifyItemBean>> response) {
                        // last_page <= page marks the final page. Example: last_page 3 with page 3
                        // gives true, and page 2 gives false. A page number beyond last_page also
                        // counts as last.
                        if(response.isSuccess()){
                            getView().setNotifyList(response.getData().getRows(),page,
                                    response.getData().getLast_page() <= page);
                        }else {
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
}
