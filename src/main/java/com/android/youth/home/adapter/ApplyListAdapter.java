/*
 * Binds each ApplyBean to an item_user_list row with avatar, level badge, name, age and
 * description. The age and gender views turn selected only when the gender is exactly "男". Only
 * the avatar is clickable: it opens UserHomePageActivity for the item's user_id and gender.
 */
package com.android.youth.home.adapter;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.ApplyBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ApplyListAdapter extends BaseQuickAdapter<ApplyBean, BaseViewHolder> {

    public ApplyListAdapter() {
        super(R.layout.item_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivMember), R.color.transparent);
        // Any other gender, or null, leaves both views unselected.
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        helper.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvUserDesc, item.getDescribe());
        // The listener is replaced on every bind, so a recycled holder opens the user it now
        // shows.
        helper.getView(R.id.ivHeader).setOnClickListener(view -> UserHomePageActivity.start(getContext(), item.getUser_id(), item.getGender()));
    }
}
