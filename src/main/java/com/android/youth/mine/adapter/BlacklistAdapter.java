/*
 * Binds blocked chat-room members into blacklist rows. Avatar and level badge load through
 * GlideUtils, followed by name, age and a summary line built from city, education, marriage and
 * height. The remove button is registered as a child-click target, so the hosting screen handles
 * removal through the adapter's child-click listener.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 黑名单适配器
 **/
public class BlacklistAdapter extends BaseQuickAdapter<ChatRoomPersonBean, BaseViewHolder> {
    /**
     * One builder is reused for every bind, so it must be emptied at the start of each convert or
     * text from earlier rows would carry over.
     */
    StringBuilder builder;
    public BlacklistAdapter() {
        super(R.layout.item_blacklist);
        addChildClickViewIds(R.id.tvRemove);
        builder = new StringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomPersonBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), holder.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), holder.getView(R.id.ivMember), R.color.tranltete);
        builder.delete(0, builder.toString().length());
        // Non-empty fields are joined by " | ", e.g. "北京 | 170cm". These getters must not
        // return null, or isEmpty throws.
        if (!item.getCity().isEmpty()) {
            builder.append(item.getCity()).append(" | ");
        }
        if (!item.getEducation().isEmpty()) {
            builder.append(item.getEducation()).append(" | ");
        }
        if (!item.getMarry().isEmpty()) {
            builder.append(item.getMarry()).append(" | ");
        }
        if (!item.getStature().isEmpty()) {
            builder.append(item.getStature() + "cm").append(" | ");
        }
        // Trims the final separator: "北京 | 170cm | " (13 chars) loses 3 and becomes "北京 | 170cm".
        // Skipped when every field was empty.
        if (builder.length() > 0) {
            builder.setLength(builder.length() - " | ".length());
        }
        // Age label and gender icon are selected only for "男". Any other or null gender leaves
        // them unselected, which their selectors style differently.
        holder.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        holder.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));

        holder.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, item.getAge() + "")
                .setText(R.id.tvUserDesc, builder.toString());
    }
}
