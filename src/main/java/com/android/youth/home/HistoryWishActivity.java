/*
 * Lists the user's past wishes page by page and deletes one after the user confirms in a dialog.
 * Paging goes from getData to the presenter and back through setLoveWishList; a confirmed delete
 * goes to the presenter, which reports back through onDeleteSuccess, where the item leaves the
 * list.
 */
package com.android.youth.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.home.adapter.HistoryWishAdapter;
import com.android.youth.home.presenter.HistoryWishContract;
import com.android.youth.home.presenter.HistoryWishModel;
import com.android.youth.home.presenter.HistoryWishPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class HistoryWishActivity extends BaseListActivity<HistoryWishContract.Presenter> implements HistoryWishContract.View, OnItemChildClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("历史心愿");
        // mSmartRefreshLayout and mAdapter come from the base class, so they are used only after
        // super.onCreate.
        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Returns a new adapter on each call; the rest of this class works through mAdapter.
        return new HistoryWishAdapter();
    }

    @Override
    protected void getData(int currentPage) {
        mPresenter.getLoveWishList(currentPage);
    }

    @Override
    protected HistoryWishContract.Presenter createPresenter() {
        return new HistoryWishPresenter(this, new HistoryWishModel());
    }

    @Override
    public void setLoveWishList(List<LoveWishBean> data, int currentPage, boolean isCanLoadMore) {
        setData(data, currentPage, isCanLoadMore);
    }

    @Override
    public void onDeleteSuccess(LoveWishBean wishBean) {
        // Removes the bean object the presenter reports, not a position.
        mAdapter.remove(wishBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Any child view click in a row asks first; cancelling deletes nothing.
        MessageDialog.show(this, "提示", "确定要删除吗?", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // The item is looked up by the position captured when the row was clicked.
                    mPresenter.delete((LoveWishBean) mAdapter.getItem(position));
                    return false;
                });
    }
}
