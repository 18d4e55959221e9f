/*
 * Lists MissFateBean entries in item_fate_list with a rounded avatar, level badge, name, age,
 * description and gender-based selected state. When the adapter is built with isShowRemind true,
 * entries whose is_read is 0 show an unread marker. When it is false, the marker is hidden on
 * every row. Clicking a row opens UserHomePageActivity with the entry's lot_id and gender.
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

public class FateListAdapter extends BaseQuickAdapter<MissFateBean, BaseViewHolder>
        implements OnItemClickListener {
    private boolean isShowRemind = false;

    public FateListAdapter(boolean isShowRemind) {
        super(R.layout.item_fate_list);
        this.isShowRemind = isShowRemind;
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissFateBean item) {
        GlideUtils.loadRadiusImage(getContext(), item.getAvatar(), helper.getView(R.id.ivHeader), R.dimen.dp4);
        GlideUtils.loadImage(getContext(), item.getLevel_img(), helper.getView(R.id.ivUserMember), R.color.transparent);
        helper.getView(R.id.tvUserAge).setSelected("男".equals(item.getGender()));
        helper.getView(R.id.ivUserGender).setSelected("男".equals(item.getGender()));
        helper.setText(R.id.tvUserName, item.getNickname())
                .setText(R.id.tvUserAge, "" + item.getAge())
                .setText(R.id.tvUserDesc, item.getDescribe())
                .setVisible(R.id.viewRemind, isShowRemind && item.getIs_read() == 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The user is identified by lot_id here, not by any other id field of the entry.
        UserHomePageActivity.start(getContext(), getItem(position).getLot_id(), getItem(position).getGender());
    }
}
