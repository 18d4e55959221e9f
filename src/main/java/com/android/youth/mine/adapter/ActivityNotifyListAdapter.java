/*
 * Inflates the activity-notification row layout for a list of untyped items.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 活动通知
 **/
public class ActivityNotifyListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ActivityNotifyListAdapter() {
        super(R.layout.item_activity_notify_list);
    }

    /**
     * Left empty, so each row shows only the layout's static content and the item is never read.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
