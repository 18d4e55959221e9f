/*
 * Turns BaseActivity into a paged list screen: a SmartRefreshLayout wraps a RecyclerView whose
 * adapter comes from the subclass. Pull-to-refresh asks getData for page 1, and load-more asks for
 * mPage + 1. The subclass reports results through setData, or failures through onFailed; both end
 * the refresh or load-more spinner. While the list is empty, every resume triggers a refresh, so
 * the first load happens on the first resume.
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

public abstract class BaseListActivity<T extends BasePresenter> extends BaseActivity<T> implements OnRefreshLoadMoreListener {

    @BindView(R.id.mSmartRefreshLayout)
    protected SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    protected BaseQuickAdapter mAdapter;


    protected int mPage;


    @Override
    protected int getContentView() {
        return R.layout.layout_base_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent inflates layout_base_list and binds it, so both bound views are non-null from
        // this point.
        super.onCreate(savedInstanceState);

        mAdapter = getAdapter();

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setLayoutManager(getLayoutManager());

        mRecyclerView.setAdapter(mAdapter);

        View headerView = generateHeaderView();
        if (headerView != null) {
            mAdapter.setHeaderView(headerView);
        }

        // A custom empty view takes precedence over the resource, and an empty-view resource of 0
        // means no empty view at all.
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
    protected void onResume() {
        super.onResume();
        // Fires on the first resume and again on any later resume while the adapter still holds no
        // data.
        if (isAdapterEmpty()) {
            onRefresh(mSmartRefreshLayout);
        }
    }

    /**
     * recyclerview内容是否为空的判断
     *
     * @return 默认返回的是data列表是否为空
     */
    protected boolean isAdapterEmpty() {
        return mAdapter.getData().isEmpty();
    }

    /**
     * 创建布局管理器,子类可自行重写该方法进行复写
     */
    LinearLayoutManager linearLayoutManager;

    /**
     * Subclasses override this to change the list layout; the default result is a plain vertical
     * LinearLayoutManager.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);

        return new LinearLayoutManager(this);

    }


    protected abstract BaseQuickAdapter getAdapter();

    protected int getEmptyViewRes() {
        return R.layout.empty_data;
    }

    protected View generateEmptyView() {
        return null;
    }

    protected View generateHeaderView() {
        return null;
    }

    protected abstract void getData(int pageNumber);

    /**
     * On page 1, non-null data replaces the list and resets mPage to 1, while null data keeps the
     * old list. On later pages, mPage advances only when data is non-empty: with mPage 2, ten rows
     * from page 3 make mPage 3, while an empty result keeps it at 2, so the next load-more asks
     * for page 3 again.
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


    /**
     * 滚动到最底部
     */
    public void scrollviewToBottom() {
        // The position is computed from getItemCount, so any header the adapter adds is included
        // in the count.
        mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one that loaded successfully.
        getData(mPage + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onFailed(String message) {
        super.onFailed(message);
        // Both spinners are stopped because the failure may come from either a refresh or a
        // load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

}
