package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 支付通知
 **/
public class PayNotifyListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public PayNotifyListAdapter() {
        super(R.layout.item_pay_notify_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }

}
