/*
 * Binds RankBean rows into item_rank_list cells and opens a user's home page when a row is tapped.
 * The constructor makes the adapter its own item click listener, so every tap arrives in
 * onItemClick with the tapped position. convert fills the avatar, level image, gender styling,
 * rank number, name, age and description for each row as it is bound.
 */
package com.android.youth.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.RankBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RankListAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> implements
        OnItemClickListener {

    public RankListAdapter() {
        super(R.layout.item_rank_list);
        setOnItemClickListener(this);
    }


    @Override
    protected void convert(BaseViewHolder holder, RankBean bean) {

        GlideUtils.loadCircleImage(getContext(), bean.getAvatar(),
                (ImageView) holder.getView(R.id.ivHeader));


        GlideUtils.loadImage(getContext(), bean.getLevel_img(),
                (ImageView) holder.getView(R.id.ivMember), R.color.transparent);
        // 设置正负样式
        holder.getView(R.id.tvUserAge)
                .setSelected("男".equals(bean.getGender()));
        holder.getView(R.id.ivUserGender)
                .setSelected("男".equals(bean.getGender()));
        // The rank shown is the adapter position plus 4, so the row at position 0 reads 4 and the
        // row at position 2 reads 6.
        holder.setText(R.id.tvRankNumber, String.format("%s",
                holder.getAdapterPosition() + 4))
                .setText(R.id.tvUserName, bean.getNickname())
                .setText(R.id.tvUserAge, "" + bean.getAge())
                .setText(R.id.tvUserDesc, bean.getDescribe());

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The tapped bean's id and gender are what choose the home page that opens.
        UserHomePageActivity.start(getContext(), getItem(position).getId(),
                getItem(position).getGender());
    }
}
