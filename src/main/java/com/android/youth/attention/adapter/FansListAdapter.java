/*
 * Shows fans as rows in the same item layout and opens a fan's home page on a tap, marking the row
 * as read first. A full bind sets images, texts and flags. A partial bind, triggered by a payload,
 * redraws only the follow button and the unread dot and leaves the images untouched.
 */
package com.android.youth.attention.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.bean.FansBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> implements OnItemClickListener {

    public FansListAdapter() {
        super(R.layout.item_attention_list);
        setOnItemClickListener(this);
        addChildClickViewIds(R.id.tvAttention);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.ivHeader));
        GlideUtils.loadImage(getContext(), item.getLevel_img(), (ImageView) helper.getView(R.id.ivMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        // A do_sub of 1 selects the button and shows the followed text; any other value shows the
        // follow prompt.
        helper.getView(R.id.tvAttention).setSelected(item.getDo_sub() == 1);
        helper.setText(R.id.tvUserName, item.getNickname())//用户昵称
                .setText(R.id.tvAttention, item.getDo_sub() == 1 ? "已关注" : "+ 关注")
                .setText(R.id.tvUserAge, "" + item.getAge())//用户年龄
                .setText(R.id.tvUserDesc, item.getDescribe())//用户个人简介
                .setGone(R.id.viewRemind, item.getIs_read() == 1);
    }

    /**
     * BaseQuickAdapter calls this overload instead of the full convert when a change carries a
     * payload, as the notifyItemChanged call in onItemClick does. It must stay in step with the
     * matching lines of the full bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, FansBean item, List<?> list) {
        helper.getView(R.id.tvAttention).setSelected(item.getDo_sub() == 1);
        helper.setText(R.id.tvAttention, item.getDo_sub() == 1 ? "已关注" : "+ 关注")
                .setGone(R.id.viewRemind, item.getIs_read() == 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FansBean item = getItem(position);
        // Only an unread row changes: is_read goes from 0 to 1, and the payload redraw then hides
        // viewRemind. Any other value of is_read skips the redraw.
        if (item.getIs_read() == 0) {
            item.setIs_read(1);
            notifyItemChanged(position, 1);
        }
        // Uses user_id here, where the followed-users adapter uses sub_id.
        UserHomePageActivity.start(getContext(), item.getUser_id(), item.getGender());
    }
}
