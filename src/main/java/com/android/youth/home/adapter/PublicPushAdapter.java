/*
 * Binds each PublicPushBean into an item_public_push row that shows only its title and creation
 * time, with no images and no click handling.
 */
package com.android.youth.home.adapter;

import com.android.youth.R;
import com.android.youth.bean.PublicPushBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PublicPushAdapter extends BaseQuickAdapter<PublicPushBean, BaseViewHolder> {

    public PublicPushAdapter() {
        super(R.layout.item_public_push);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicPushBean item) {
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvTime, item.getCreatetime());
    }
}
