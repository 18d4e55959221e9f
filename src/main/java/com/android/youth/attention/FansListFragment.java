/*
 * Shows the paged follower list and lets the user follow each follower back or stop following.
 * Pages flow from getData through the presenter to setFansList and setData. A row's child click
 * flips its follow flag locally, asks the presenter to follow or unfollow, and redraws that row.
 */
package com.android.youth.attention;

import android.view.View;

import com.android.youth.attention.adapter.FansListAdapter;
import com.android.youth.attention.presenter.FansListContract;
import com.android.youth.attention.presenter.FansListModel;
import com.android.youth.attention.presenter.FansListPresenter;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.FansBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.List;

public class FansListFragment extends BaseListFragment<FansListContract.Presenter> implements FansListContract.View, OnItemChildClickListener {
    @Override
    protected boolean isAdapterEmpty() {
        return true;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        FansListAdapter adapter = new FansListAdapter();
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getFansList(page);
    }

    @Override
    protected FansListContract.Presenter createPresenter() {
        return new FansListPresenter(this, new FansListModel());
    }

    @Override
    public void setFansList(List<FansBean> list, int page, boolean isRefresh) {
        setData(list, page, isRefresh);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FansBean fansBean = (FansBean) mAdapter.getItem(position);
        // The flag changes before the request is sent, so the row updates at once. do_sub 1
        // becomes 0 with cancelAttention, and any other value becomes 1, sets is_read to 1 and
        // calls addAttention.
        if (fansBean.getDo_sub() == 1) {
            fansBean.setDo_sub(0);
            mPresenter.cancelAttention(fansBean.getUser_id());
        } else {
            fansBean.setDo_sub(1);
            fansBean.setIs_read(1);
            mPresenter.addAttention(fansBean.getUser_id());
        }
        // The payload 1 asks for a partial rebind of this row instead of a full one.
        mAdapter.notifyItemChanged(position, 1);
    }
}
