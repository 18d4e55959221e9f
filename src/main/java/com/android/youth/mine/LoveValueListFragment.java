/*
 * Shows a paged list of love-value records filtered by the type and flow passed to newInstance.
 * The first page's full response also goes to an optional LoveValueListener, so the host can show
 * totals from it. The fragment listens for UI message 2000, which the exchange dialog sends. It
 * reloads at once if resumed; otherwise it sets the inherited isRefreshOnce flag.
 */
package com.android.youth.mine;

import android.os.Bundle;
import android.view.View;

import com.android.youth.base.BaseListFragment;
import com.android.youth.bean.LoveValueResBean;
import com.android.youth.mine.adapter.LoveValueListAdapter;
import com.android.youth.mine.presenter.LoveValueListContract;
import com.android.youth.mine.presenter.LoveValueListModel;
import com.android.youth.mine.presenter.LoveValueListPresenter;
import com.blankj.utilcode.util.UiMessageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @description ：爱心值的列表，作为fragment使用
 */

public class LoveValueListFragment extends BaseListFragment<LoveValueListContract.Presenter> implements LoveValueListContract.View , UiMessageUtils.UiMessageCallback{

    private LoveValueListener loveValueListener;

    public static LoveValueListFragment newInstance(int type, int flow) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // The flow argument is stored under the key "use", and getData reads it back under that
        // key.
        bundle.putInt("use", flow);
        LoveValueListFragment fragment = new LoveValueListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Removed again in onDestroy.
        UiMessageUtils.getInstance().addListener(2000, this);

    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new LoveValueListAdapter();
    }

    @Override
    protected int getEmptyViewRes() {
        return 0;
    }

    @Override
    protected void getData(int page) {
        mPresenter.getMyLoveValue(page, getArguments().getInt("type"), getArguments().getInt("use"));
    }

    @Override
    protected LoveValueListContract.Presenter createPresenter() {
        return new LoveValueListPresenter(this, new LoveValueListModel());
    }

    public void setLoveValueListener(LoveValueListener loveValueListener) {
        this.loveValueListener = loveValueListener;
    }

    @Override
    public void setMyLoveValue(LoveValueResBean bean, int page) {
        // Only the first page reaches the listener, so later pages do not resend it.
        if (page == 1 && loveValueListener != null) {
            loveValueListener.loadData(bean);
        }
        // Fewer than 10 rows marks the end. For example, 7 rows gives true, while exactly 10 gives
        // false, so one more page is requested even if it comes back empty.
        setData(bean.getRows(), page, bean.getRows().size() >= 10 ? false : true);
    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage message) {
        // A fragment that is not resumed only sets the inherited flag, which leaves the reload to
        // the base class instead of running it now.
        if (isResumed()) {
            onRefresh(null);
        } else {
            isRefreshOnce = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(this);
    }

    /**
     * Implemented by the host to receive the first-page response.
     */
    public interface LoveValueListener {
        void loadData(LoveValueResBean bean);
    }

}
