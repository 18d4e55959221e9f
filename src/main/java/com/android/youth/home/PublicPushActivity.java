/*
 * Shows the platform notice list on a white background. getData forwards the requested page number
 * to the presenter built in createPresenter. setPushList hands the returned items, page number and
 * last-page flag to the base class's setData, which shows them in the PublicPushAdapter from
 * getAdapter.
 */
package com.android.youth.home;

import android.graphics.Color;
import android.os.Bundle;

import com.android.youth.base.BaseListActivity;
import com.android.youth.bean.PublicPushBean;
import com.android.youth.home.adapter.PublicPushAdapter;
import com.android.youth.home.presenter.PublicPushContract;
import com.android.youth.home.presenter.PublicPushModel;
import com.android.youth.home.presenter.PublicPushPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 平台公告列表, ten per page.
 */
public class PublicPushActivity extends BaseListActivity<PublicPushContract.Presenter> implements PublicPushContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("平台公告");
        // mSmartRefreshLayout is a base-class field and is touched only after super.onCreate has
        // run.
        mSmartRefreshLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new PublicPushAdapter();
    }

    @Override
    protected void getData(int page) {
        mPresenter.getPushList(page);
    }

    @Override
    protected PublicPushContract.Presenter createPresenter() {
        return new PublicPushPresenter(this, new PublicPushModel());
    }

    @Override
    public void setPushList(List<PublicPushBean> list, int page, boolean lastPage) {
        // lastPage is passed straight through, so paging stops when the presenter reports the last
        // page.
        setData(list, page, lastPage);
    }
}
