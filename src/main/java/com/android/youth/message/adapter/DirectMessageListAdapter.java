/*
 * Binds the direct-message inbox, where each row is a swipeable SwipeMenuLayout whose delete,
 * blacklist and pin buttons are reported as child clicks. The row's send_id drives most choices.
 * Negative values are system entries that open notice or push screens, and other values open the
 * chat or a membership dialog. Together with is_driving, send_id also picks the avatar style,
 * whether the title is masked and whether the lock icon shows.
 */
package com.android.youth.message.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.youth.R;
import com.android.youth.bean.DirectMessageBean;
import com.android.youth.home.PublicPushActivity;
import com.android.youth.message.ChatMessageListActivity;
import com.android.youth.message.RechargeMemberActivity;
import com.android.youth.mine.NotifyActivity;
import com.android.youth.utils.GlideUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialog.v3.CustomDialog;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class DirectMessageListAdapter extends BaseQuickAdapter<DirectMessageBean.RowsBean, BaseViewHolder> {
    public DirectMessageListAdapter() {
        super(R.layout.item_direct_message);
        // These ids only register the child clicks; whoever sets the adapter's child click
        // listener handles the actions.
        addChildClickViewIds(R.id.tvDelete, R.id.tvAddBlacklist, R.id.tvToTop);
    }

    @Override
    protected void convert(BaseViewHolder holder, DirectMessageBean.RowsBean item) {
        SwipeMenuLayout itemView = (SwipeMenuLayout) holder.itemView;
        // Negative send_id values are system entries and cannot be swiped
        itemView.setSwipeEnable(item.getSend_id() >= 0);
        // The listener is set again on every bind because the lambda captures this row's item, and
        // the view may be recycled for another row.
        holder.getView(R.id.clItem).setOnClickListener(v -> {
            switch (item.getSend_id()) {
                case -3:
                case -2:
                    // For -3 the argument is derived from noticeType, e.g. (7 - 1) % 5 = 1. For -2
                    // it is always 2.
                    NotifyActivity.start(getContext(), item.getSend_id() == -3 ? (item.getNoticeType() - 1) % 5 : 2);
                    break;
                case -1:
                    ActivityUtils.startActivity(PublicPushActivity.class);
                    break;
                default:
                    // When is_chat is 0, a dialog offers RechargeMemberActivity instead of opening
                    // the chat. The cast requires the adapter's context to be an
                    // AppCompatActivity.
                    if (item.getIs_chat() == 0) {
                        CustomDialog.build((AppCompatActivity) getContext(), R.layout.dialog_join_member, (dialog, rootView) -> {
                            rootView.findViewById(R.id.btnConfirm).setOnClickListener(v1 -> {
                                ActivityUtils.startActivity(RechargeMemberActivity.class);
                                dialog.doDismiss();
                            });
                            rootView.findViewById(R.id.btnCancel).setOnClickListener(v1 -> dialog.doDismiss());
                        }).show(R.style.MyCustomDialog);
                    } else {
                        // send_id goes into the bundle as a string, so 42 becomes "42", next to
                        // the profile fields passed to the chat screen.
                        Bundle bundle = new Bundle();
                        bundle.putString("send_id", item.getSend_id() + "");
                        bundle.putString("nickname", item.getNickname());
                        bundle.putString("avatar", item.getAvatar());
                        bundle.putString("age", item.getAge());
                        bundle.putString("level_img", item.getLevel_img());
                        bundle.putString("gender", item.getGender());
                        ActivityUtils.startActivity(bundle, ChatMessageListActivity.class);
                    }
                    break;
            }
        });

        // For send_id 0 or below, the avatar string is parsed as an int and passed to the int
        // overload. It must hold digits, or parseInt throws NumberFormatException.
        if (item.getSend_id() <= 0) {
            GlideUtils.loadCircleImage(getContext(), Integer.parseInt(item.getAvatar()), holder.getView(R.id.ivHeader));
        } else {
            if (item.getIs_driving() == 1) {
                GlideUtils.loadCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
            } else {
                GlideUtils.loadCircleDimImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
            }
        }

        GlideUtils.loadImage(getContext(), item.getLevel_img(), holder.getView(R.id.ivMember), R.color.transparent);

        // The pin label and pin badge follow is_top, and the unread badge hides at 0 or below. For
        // a positive send_id with is_driving other than 1, the title is masked, the lock shows and
        // the content comes from describe. For example, send_id 5 with is_driving 0 shows
        // asterisks and the lock.
        holder.setText(R.id.tvToTop,item.getIs_top() == 1 ? "取消置顶" : "置顶")
                .setGone(R.id.tvTop, item.getIs_top() != 1)
                .setText(R.id.tvUnreadCount, "" + item.getRead())
                .setGone(R.id.tvUnreadCount, item.getRead() <= 0)
                .setGone(R.id.ivMember, item.getSend_id() < 0)
                .setText(R.id.tvTime, item.getTime_age())
                .setText(R.id.tvTitle, item.getSend_id() > 0 && item.getIs_driving() != 1?"**********":item.getNickname())
                .setText(R.id.tvContent, item.getSend_id() > 0 ? item.getDescribe() : item.getContent())
                .setGone(R.id.ivLock,item.getSend_id() <= 0 || item.getIs_driving() == 1);
    }
}
