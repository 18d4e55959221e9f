package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 送礼通知
 **/
public class GiftNotifyListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public GiftNotifyListAdapter() {
        super(R.layout.item_gift_notify_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
