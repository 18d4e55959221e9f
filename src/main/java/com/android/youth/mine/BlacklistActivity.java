/*
 * Shows a paged list of blocked users and lets the user unblock one. BaseListActivity drives
 * paging by calling getData with a page number, and that request goes to the presenter. The
 * presenter answers through setBlacklist, which hands the page to setData. Tapping a child view in
 * a row opens a confirmation dialog. Only after the presenter reports success through
 * removeSuccess is the row dropped from the adapter.
 */
package com.android.youth.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.BlacklistBean;
import com.android.youth.mine.adapter.MyBlacklistAdapter;
import com.android.youth.mine.presenter.BlacklistContract;
import com.android.youth.mine.presenter.BlacklistModel;
import com.android.youth.mine.presenter.BlacklistPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class BlacklistActivity extends BaseListActivity<BlacklistContract.Presenter> implements BlacklistContract.View, OnItemChildClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("黑名单");
        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        MyBlacklistAdapter adapter = new MyBlacklistAdapter();
        // The activity handles child clicks itself, so a clickable child in any row leads to the
        // unblock dialog.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getBlacklist(page);
    }

    @Override
    protected BlacklistContract.Presenter createPresenter() {
        return new BlacklistPresenter(this, new BlacklistModel());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        MessageDialog.show(this, "确认从黑名单移除？", null, "确认", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // The item is read from the adapter at the tapped position when OK is pressed
                    // and passed to the presenter; the list itself is not changed here.
                    mPresenter.remove((BlacklistBean) adapter.getItem(position));
                    return false;
                });
    }

    @Override
    public void setBlacklist(List<BlacklistBean> list, int page, boolean isCanLoad) {
        setData(list, page, isCanLoad);
    }

    @Override
    public void removeSuccess(BlacklistBean bean) {
        ToastUtils.showShort("移除成功");
        // Removes the row by object, and only once the presenter has reported the removal as
        // successful.
        mAdapter.remove(bean);
    }
}
