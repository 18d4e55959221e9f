/*
 * Lists payment notifications from locally generated items, with no presenter and no network
 * request. Each `getData` call passes two generated items to `setData` and always reports that
 * another page exists.
 */
package com.android.youth.mine;

import com.android.youth.base.BaseListFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.mine.adapter.PayNotifyListAdapter;
import com.android.youth.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 支付通知
 */
public class PayNotifyListFragment extends BaseListFragment {
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new PayNotifyListAdapter();
    }

    @Override
    protected void getData(int page) {
        setData(AppUtils.generateList(2), page, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all list content comes from `getData`.
        return null;
    }
}
