/*
 * Inflates the attention-notification row layout for a list of untyped items.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 感兴趣通知
 **/
public class AttentionNotifyListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public AttentionNotifyListAdapter() {
        super(R.layout.item_attention_notify_list);
    }

    /**
     * Left empty, so each row shows only the layout's static content and the item is never read.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
