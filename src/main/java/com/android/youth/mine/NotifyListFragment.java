/*
 * Shows one paged list of notifications for the type fixed at creation. `BaseListFragment` asks
 * for each page through `getData`, the presenter fetches that page of the given type, and
 * `setNotifyList` hands the items and paging flags back to `setData`.
 */
package com.android.youth.mine;

import android.os.Bundle;

import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.NotifyItemBean;
import com.android.youth.mine.adapter.NotifyListAdapter;
import com.android.youth.mine.presenter.NotifyListContract;
import com.android.youth.mine.presenter.NotifyListModel;
import com.android.youth.mine.presenter.NotifyListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 通知Fragment
 */
public class NotifyListFragment extends BaseListFragment<NotifyListContract.Presenter> implements NotifyListContract.View {

    /**
     * The type is stored in the arguments, so it survives fragment recreation; `NotifyActivity`
     * uses 1 to 5.
     */
    public static NotifyListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NotifyListFragment fragment = new NotifyListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new NotifyListAdapter();
    }

    @Override
    protected void getData(int page) {
        // Reads the type on every page request; if the argument is absent, type 0 is sent.
        mPresenter.getNotifyList(page, getArguments().getInt("type", 0));
    }

    @Override
    protected NotifyListContract.Presenter createPresenter() {
        return new NotifyListPresenter(this, new NotifyListModel());
    }

    @Override
    public void setNotifyList(List<NotifyItemBean> list, int pageNum, boolean hasNextPage) {
        setData(list, pageNum, hasNextPage);
    }
}
