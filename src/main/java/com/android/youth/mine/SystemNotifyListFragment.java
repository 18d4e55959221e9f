/*
 * Shows system notifications in a list filled locally from AppUtils.generateList(2) for every page
 * that is requested, with no presenter.
 */
package com.android.youth.mine;

import com.android.youth.base.BaseListFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.mine.adapter.SystemNotifyListAdapter;
import com.android.youth.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SystemNotifyListFragment extends BaseListFragment {
    @Override
    protected BaseQuickAdapter getAdapter() {
        return new SystemNotifyListAdapter();
    }

    @Override
    protected void getData(int page) {
        // The same two-item list is passed for whatever page number is asked for.
        setData(AppUtils.generateList(2), page, true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; getData never touches mPresenter.
        return null;
    }
}
