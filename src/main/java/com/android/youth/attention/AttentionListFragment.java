/*
 * Shows the paged list of followed users and lets the user unfollow one after confirming.
 * BaseListFragment calls getData with a page, the presenter loads it and hands it back through
 * setAttentionList into setData. A successful unfollow then removes that entry from the adapter.
 */
package com.android.youth.attention;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.youth.attention.adapter.AttentionListAdapter;
import com.android.youth.attention.presenter.AttentionListContract;
import com.android.youth.attention.presenter.AttentionListModel;
import com.android.youth.attention.presenter.AttentionListPresenter;
import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.AttentionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.List;

public class AttentionListFragment extends BaseListFragment<AttentionListContract.Presenter> implements AttentionListContract.View, OnItemChildClickListener {

    @Override
    protected boolean isAdapterEmpty() {
        return true;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        AttentionListAdapter adapter = new AttentionListAdapter();
        // Registering the fragment here routes every child-view click in a row to
        // onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        return adapter;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getAttentionList(page);
    }

    @Override
    protected AttentionListContract.Presenter createPresenter() {
        return new AttentionListPresenter(this, new AttentionListModel());
    }

    @Override
    public void setAttentionList(List<AttentionBean> list, int page, boolean isRefresh) {
        setData(list, page, isRefresh);
    }

    @Override
    public void cancelAttentionSuccess(AttentionBean bean) {
        // Removes the entry that matches the bean the presenter was given in cancelAttention.
        mAdapter.remove(bean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast assumes the host activity is an AppCompatActivity.
        MessageDialog.show((AppCompatActivity) getContext(), "提示", "是否取消关注", "是", "否")
                .setOnOkButtonClickListener((dialog, v) -> {
                    // The item is read when OK is pressed, using the position captured at click
                    // time.
                    AttentionBean item = (AttentionBean) mAdapter.getItem(position);
                    mPresenter.cancelAttention(item);
                    return false;
                });
    }
}
