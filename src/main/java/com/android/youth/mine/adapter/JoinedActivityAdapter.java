/*
 * Lists the user's joined events with three layouts chosen by item type: normal (1), finished (2)
 * and given up (3). Each row binds image, title, status, and labelled time and applicant count.
 * Tapping a row opens the event's details, while the QR-code and delete buttons go to the host's
 * child-click listener.
 */
package com.android.youth.mine.adapter;

import android.view.View;

import com.android.youth.R;
import com.android.youth.bean.MyActivityBean;
import com.android.youth.mine.ActivityDetailsActivity;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class JoinedActivityAdapter extends BaseMultiItemQuickAdapter<MyActivityBean, BaseViewHolder> implements OnItemClickListener {

    public JoinedActivityAdapter() {
        addItemType(1, R.layout.item_joined_activity_normal);
        addItemType(2, R.layout.item_joined_activity_finished);
        addItemType(3, R.layout.item_joined_activity_giveup);
        addChildClickViewIds(R.id.btnShowQrCode, R.id.tvDelete);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyActivityBean item) {
        GlideUtils.loadRadiusImage(getContext(), item.getImg(), holder.getView(R.id.ivImage), R.dimen.dp5);
        // Time and applicant count get the labels "活动时间" and "报名人数" through %s, so any value type
        // prints as text.
        holder.setText(R.id.tvTitle, item.getTitle())
                .setText(R.id.tvStatus, item.getStatusText())
                .setText(R.id.tvTime, String.format("活动时间: %s", item.getStarttime()))
                .setText(R.id.tvApplyNumber, String.format("报名人数: %s", item.getApply()));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Looks up the bean by adapter position and opens details using its activity_id.
        MyActivityBean item = getItem(position);
        ActivityDetailsActivity.start(getContext(), item.getActivity_id());
    }
}
