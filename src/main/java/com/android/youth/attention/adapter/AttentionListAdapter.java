/*
 * Shows followed users as rows of item_attention_list and opens a user's home page when a row is
 * tapped. The adapter registers itself as its own item click listener, while taps on the follow
 * button go to the adapter's child click listener instead.
 */
package com.android.youth.attention.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.AttentionBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AttentionListAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> implements OnItemClickListener {

    public AttentionListAdapter() {
        super(R.layout.item_attention_list);
        setOnItemClickListener(this);
        addChildClickViewIds(R.id.tvAttention);
    }

    /**
     * Every row here is a followed user, so the follow button is always selected with fixed text
     * and the unread dot is always hidden. The age and gender views are selected only when the
     * gender equals the literal "男".
     */
    @Override
    protected void convert(BaseViewHolder helper, AttentionBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.tvAttention).setSelected(true);
        helper.setText(R.id.tvUserName, item.getNickname())//用户昵称
                .setText(R.id.tvAttention, "已关注")
                .setText(R.id.tvUserAge, "" + item.getAge())//用户年龄
                .setText(R.id.tvUserDesc, item.getDescribe())//用户个人简介
                .setGone(R.id.viewRemind, true);
    }

    /**
     * Passes the item's sub_id, not a user id field, as the id for the home page.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserHomePageActivity.start(getContext(), getItem(position).getSub_id(), getItem(position).getGender());
    }
}
