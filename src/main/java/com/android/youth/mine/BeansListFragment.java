/*
 * Pages through bean records: getData sends the page number with the type and use arguments to the
 * presenter. setMyBeans feeds the rows back to the list and hands each first page to an optional
 * BeansListener. UiMessageUtils messages 2000 and 2001 trigger an immediate refresh if the
 * fragment is resumed, or set the base class's pending-refresh flag otherwise. The message
 * listener is added in initView and removed in onDestroy.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;

import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.BeansResBean;
import com.android.youth.mine.adapter.BeansListAdapter;
import com.android.youth.mine.presenter.BeansListContract;
import com.android.youth.mine.presenter.BeansListModel;
import com.android.youth.mine.presenter.BeansListPresenter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class BeansListFragment extends BaseListFragment<BeansListContract.Presenter> implements BeansListContract.View, UiMessageUtils.UiMessageCallback {

    private BeansListener beansListener;

    /**
     * type 与 use 作为查询参数传入
     */
    public static BeansListFragment newInstance(int type, int use) {
        // Both values are read back in getData on every page request, so a fragment created
        // without these arguments would fail there.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("use", use);
        BeansListFragment fragment = new BeansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        UiMessageUtils.getInstance().addListener(this);
    }

    @Override
    protected BeansListContract.Presenter createPresenter() {
        return new BeansListPresenter(this, new BeansListModel());
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new BeansListAdapter();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMyBeans(page, getArguments().getInt("type"), getArguments().getInt("use"));
    }

    public void setBeansListener(BeansListener beansListener) {
        this.beansListener = beansListener;
    }

    @Override
    public void setMyBeans(BeansResBean bean, int page) {
        // Only page 1 reaches the listener, so a load-more does not repeat the summary.
        if (page == 1 && beansListener != null) {
            beansListener.loadData(bean);
        }
        // A page with fewer than ten rows passes true; for example, 7 rows gives true and 10 gives
        // false.
        setData(bean.getRows(), page, bean.getRows().size() >= 10 ? false : true);
    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage uiMessage) {
        // 收到刷新消息时，可见则立即刷新，否则标记待刷新
        if (uiMessage.getId() == 2000 || uiMessage.getId() == 2001) {
            if (isResumed()) {
                onRefresh(null);
            } else {
                isRefreshOnce = true;
            }

        }
    }

    @Override
    protected int getEmptyViewRes() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(this);
    }

    public interface BeansListener {
        void loadData(BeansResBean bean);
    }
}
