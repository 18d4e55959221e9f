/*
 * Fills item_home_miss_fate rows from MissFateBean with a circular avatar, level badge, name, age,
 * short description and gender-based selected state. The adapter is its own item-click listener. A
 * tap on a row opens UserHomePageActivity for the entry's lot_id and gender.
 */
package com.android.youth.home.adapter;

import android.view.View;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.MissFateBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeMissFateAdapter extends BaseQuickAdapter<MissFateBean, BaseViewHolder> implements OnItemClickListener {
    public HomeMissFateAdapter() {
        super(R.layout.item_home_miss_fate);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissFateBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        // The row shows getSimpleDesc rather than getDescribe, and prefixing the age with "" sends
        // it to the text overload of setText.
        helper.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvUserDesc, item.getSimpleDesc());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserHomePageActivity.start(getContext(), getItem(position).getLot_id(), getItem(position).getGender());
    }
}
