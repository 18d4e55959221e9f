/*
 * Binds each ChatRoomPersonBean to an item_banned_post row: avatar and level badge through
 * GlideUtils, gender-driven selected state, nickname, age, and a profile line joined with " | ".
 * Taps on tvRemove are reported as child clicks to whatever listener the host registers.
 */
package com.android.youth.live.adapter;

import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.bean.ChatRoomPersonBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BannedPostListAdapter extends BaseQuickAdapter<ChatRoomPersonBean, BaseViewHolder> {
    public BannedPostListAdapter() {
        super(R.layout.item_banned_post);
        addChildClickViewIds(R.id.tvRemove);
        builder = new StringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomPersonBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
        //设置性别
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));

        // Empties the previous row's text. Each getter must be non-null, since isEmpty() is called
        // directly. Non-empty parts are joined by " | ", e.g. city "A", stature "170" gives "A |
        // 170cm".
        builder.delete(0, builder.toString().length());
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
        // Strips the trailing " | " left by the last appended part; an item whose parts are all
        // empty yields "".
        if (builder.length() > 0) {
            builder.setLength(builder.length() - " | ".length());
        }
        helper
                .setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvUserDesc, builder.toString());
    }

    /**
     * A single builder is shared by all rows rather than allocated per row, which is why convert()
     * must empty it before each use.
     */
    StringBuilder builder;
}
