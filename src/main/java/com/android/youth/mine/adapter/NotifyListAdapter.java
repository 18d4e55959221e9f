/*
 * Displays mixed notifications in one list, choosing one of five layouts by item type: system,
 * attention, gift, activity and pay. convert sets title and time for every row, then fills
 * type-specific views. Gift rows fall through to the attention branch for avatar and level badge.
 * Tapping opens the sender's home page for user-related, attention and gift items.
 */
package com.android.youth.mine.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.NotifyItemBean;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 通知列表
 **/
public class NotifyListAdapter extends BaseMultiItemQuickAdapter<NotifyItemBean, BaseViewHolder> implements OnItemClickListener {
    /**
     * These constants are both bean item types and view types. Only these five are registered with
     * a layout.
     */
    public static final int SYSTEM_NOTIFY = 1;
    public static final int ATTENTION_NOTIFY = 2;
    public static final int GIFT_NOTIFY = 3;
    public static final int ACTIVITY_NOTIFY = 4;
    public static final int PAY_NOTIFY = 5;

    public NotifyListAdapter() {
        addItemType(SYSTEM_NOTIFY, R.layout.item_system_notify_list);
        addItemType(ATTENTION_NOTIFY, R.layout.item_attention_notify_list);
        addItemType(GIFT_NOTIFY, R.layout.item_gift_notify_list);
        addItemType(ACTIVITY_NOTIFY, R.layout.item_activity_notify_list);
        addItemType(PAY_NOTIFY, R.layout.item_pay_notify_list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotifyItemBean item) {
        // Set for every type. For system rows sent by a user, tvTitle is then overwritten with a
        // styled span.
        holder.setText(R.id.tvTitle, item.getRemark())
                .setText(R.id.tvTime, item.getTime_age());
        switch (holder.getItemViewType()) {
            case SYSTEM_NOTIFY:
                // For user-sent system notices, the title becomes the nickname in c_ff6e6c
                // followed by the remark. A null nickname becomes empty text.
                if (item.getIs_user() == 1) {
                    SpanUtils.with(holder.getView(R.id.tvTitle))
                            .append(item.getUser().getNickname() == null ? "" : item.getUser().getNickname())
                            .setForegroundColor(ContextCompat.getColor(getContext(), R.color.c_ff6e6c))
                            .append(item.getRemark())
                            .create();
                }
                holder.setText(R.id.tvContent, item.getRemark_two());
                break;
            case GIFT_NOTIFY: // 送礼通知
                // Gift rows need getUser() non-null here and in the shared branch below, which
                // sets tvUserName again with the same trailing space.
                holder.setText(R.id.tvUserName, item.getUser().getNickname() + " ")
                        .setText(R.id.tvLoveValue, item.getRemark_two());
                // fall through: gift items also show the user's avatar and name
            case ATTENTION_NOTIFY:     // 感兴趣通知
                GlideUtils.loadCircleImage(getContext(), item.getUser().getAvatar(), holder.getView(R.id.ivHeader));
                GlideUtils.loadImage(getContext(), item.getUser().getLevel_img(), holder.getView(R.id.ivMember), R.color.transparent);
                // The trailing space is added only for gift rows, e.g. "A " followed by the gift
                // text in its own view.
                holder.setText(R.id.tvUserName, item.getUser().getNickname()
                        + (holder.getItemViewType() == GIFT_NOTIFY ? " " : ""));
                break;
            case ACTIVITY_NOTIFY:   // 活动通知
            case PAY_NOTIFY:        // 支付通知
                holder.setText(R.id.tvContent, item.getRemark_two());
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NotifyItemBean item = getItem(position);
        // Opens a profile for system notices sent by a user and for every attention or gift
        // notice. Activity and pay rows do nothing. getUser() must be non-null in the cases that
        // open a profile.
        if (item.getIs_user() == 1 || item.getItemType() == ATTENTION_NOTIFY
                || item.getItemType() == GIFT_NOTIFY) {
            UserHomePageActivity.start(getContext(), item.getUser().getId(), item.getUser().getGender());
        }
    }
}
