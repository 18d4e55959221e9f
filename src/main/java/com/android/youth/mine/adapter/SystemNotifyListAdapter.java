/*
 * Holds rows of untyped items in the system notice list layout; convert sets no data, so each row
 * appears exactly as its layout defines it.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SystemNotifyListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public SystemNotifyListAdapter() {
        super(R.layout.item_system_notify_list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

    }
}
