/*
 * Fills a gift-message list with a generated two-item list instead of loaded data, and uses no
 * presenter.
 */
package com.android.youth.mine;

import com.android.youth.base.BaseListFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.mine.adapter.GiftNotifyListAdapter;
import com.android.youth.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * @description ：礼物消息列表
 */

public class GiftNotifyListFragment extends BaseListFragment {

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new GiftNotifyListAdapter();
    }

    @Override
    protected void getData(int page) {
        // Each page request gets the same two items and passes true, marking the list as having no
        // further pages.
        setData(AppUtils.generateList(2), page, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter exists, so nothing in this class may use mPresenter.
        return null;
    }
}
