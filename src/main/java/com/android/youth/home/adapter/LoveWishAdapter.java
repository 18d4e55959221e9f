/*
 * Shows wishes in item_love_wish with avatar, badge, a "%s的心愿" heading built from the nickname,
 * content, time and praise state. tvPraise is registered as a child-click view, so the owner
 * handles praise taps, and tapping the avatar opens that user's home page. The payload overload
 * lets a praise change refresh only the praise views.
 */
package com.android.youth.home.adapter;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.LoveWishBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LoveWishAdapter extends BaseQuickAdapter<LoveWishBean, BaseViewHolder> {

    public LoveWishAdapter() {
        super(R.layout.item_love_wish);
        addChildClickViewIds(R.id.tvPraise);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveWishBean item) {
        helper.getView(R.id.ivHeader).setOnClickListener(view -> UserHomePageActivity.start(getContext(), item.getUser_id(), item.getGender()));
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));

        // tvPraise is selected only when my_praise is exactly 1.
        helper.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);
        helper.setText(R.id.tvUserName, String.format("%s的心愿", item.getNickname()))
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvWishContent, item.getContent())
                .setText(R.id.tvTime, item.getTime_age())
                .setText(R.id.tvPraiseNumber, String.format("%s人觉得很赞", item.getPraise()))
                .setGone(R.id.tvPraiseNumber, item.getPraise() == 0);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveWishBean item, List<?> payloads) {
        helper.getView(R.id.tvPraise).setSelected(item.getMy_praise() == 1);
        helper.setText(R.id.tvPraiseNumber, String.format("%s人觉得很赞", item.getPraise()))
                .setGone(R.id.tvPraiseNumber, item.getPraise() == 0);
    }
}
