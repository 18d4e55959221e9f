/*
 * Lists ActivityBean events in item_notice_activity with a rounded image, title, status text, and
 * start time and sign-up count behind fixed labels. The adapter registers itself as the item-click
 * listener. Each tap opens ActivityDetailsActivity for the tapped event's id.
 */
package com.android.youth.home.adapter;

import android.view.View;

import com.android.youth.R;
import com.android.youth.bean.ActivityBean;
import com.android.youth.mine.ActivityDetailsActivity;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NoticeActivityAdapter extends BaseQuickAdapter<ActivityBean, BaseViewHolder>
        implements OnItemClickListener {

    public NoticeActivityAdapter() {
        super(R.layout.item_notice_activity);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item) {
        GlideUtils.loadRadiusImage(getContext(), item.getImg(), helper.getView(R.id.ivImage), R.dimen.dp5);
        // The start time and the apply count go through %s, so whatever type they have is
        // formatted as text.
        helper.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStatus, item.getStatusText())
                .setText(R.id.tvTime, String.format("活动时间: %s", item.getStarttime()))
                .setText(R.id.tvApplyNumber, String.format("报名人数: %s", item.getApply()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ActivityDetailsActivity.start(getContext(), getItem(position).getId());
    }
}
