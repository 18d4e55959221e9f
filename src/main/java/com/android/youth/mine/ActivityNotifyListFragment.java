/*
 * Lists activity notifications through ActivityNotifyListAdapter with no presenter; every page
 * request gets AppUtils.generateList(2), passed to setData with true, the value BeansListFragment
 * passes when a page has fewer than ten rows.
 */
package com.android.youth.mine;

import com.android.youth.base.BaseListFragment;
import com.android.youth.base.BasePresenter;
import com.android.youth.mine.adapter.ActivityNotifyListAdapter;
import com.android.youth.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

/*****   活动通知   *****/

public class ActivityNotifyListFragment extends BaseListFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new ActivityNotifyListAdapter();
    }

    @Override
    protected void getData(int page) {
        setData(AppUtils.generateList(2), page, true);
    }
}
