/*
 * Fragment counterpart of the paged list screen. BaseFragment.onCreateView calls initView after
 * binding, and initView wires the adapter, listener, header and empty views. onResume refreshes
 * page 1 when the list is empty or when isRefreshOnce requests it. setData and onFailed end the
 * refresh or load-more in the same way as in the activity version.
 */
package com.android.youth.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.youth.R;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment<T extends BasePresenter> extends BaseFragment<T> implements OnRefreshLoadMoreListener {

    @BindView(R.id.mSmartRefreshLayout)
    protected SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    protected BaseQuickAdapter mAdapter;

    protected int mPage;

    /**
     * Setting this makes the next onResume reload page 1 even when rows are present; onResume
     * clears it before refreshing, so the request fires only once.
     */
    protected boolean isRefreshOnce;

    public Bundle bundle = new Bundle();

    @Override
    protected int getContentView() {
        return R.layout.layout_base_list;
    }

    /**
     * 创建布局管理器,子类可自行重写该方法进行复写
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * recyclerview内容是否为空的判断
     *
     * @return 默认返回的是data列表是否为空
     */
    protected boolean isAdapterEmpty() {
        // True when there are no rows, or when a one-time refresh has been requested.
        return mAdapter.getData().isEmpty() || isRefreshOnce;
    }


    protected abstract BaseQuickAdapter getAdapter();


    protected abstract void getData(int pageNumber);


    /**
     * Page 1 replaces the list and resets mPage to 1. Later pages append rows and advance mPage
     * only when they are non-empty, so an empty page makes the next load-more ask for the same
     * page number.
     */
    protected void setData(List data, int pageNumber, boolean isShowFooter) {
        if (pageNumber == 1) {
            if (data != null) {
                mPage = 1;
                mAdapter.setList(data);
            }
            mSmartRefreshLayout.finishRefresh();
        } else {

            if (!ObjectUtils.isEmpty(data)) {
                mPage += 1;
                mAdapter.addData(data);
            }

            mSmartRefreshLayout.finishLoadMore();
        }
    }


    protected int getEmptyViewRes() {
        return R.layout.empty_data;
    }


    @Override
    protected void initView(View mRootView) {

        // Called from onCreateView after ButterKnife has bound the views, so mSmartRefreshLayout
        // and mRecyclerView are available here.
        mAdapter = getAdapter();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(mAdapter);

        View headerView = generateHeaderView();
        if (headerView != null) {
            mAdapter.setHeaderView(headerView);
        }

        View emptyView = generateEmptyView();
        if (emptyView != null) {
            mAdapter.setEmptyView(emptyView);
        } else {
            if (getEmptyViewRes() != 0) {
                mAdapter.setEmptyView(getEmptyViewRes());
            }
        }
        //是否将头布局显示在空布局上面
        mAdapter.setHeaderWithEmptyEnable(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdapterEmpty()) {
            // The flag is cleared before the refresh, so it triggers only the one reload it
            // requested.
            isRefreshOnce = false;
            onRefresh(mSmartRefreshLayout);
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(mPage + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    protected View generateEmptyView() {
        return null;
    }

    protected View generateHeaderView() {
        return null;
    }
}
