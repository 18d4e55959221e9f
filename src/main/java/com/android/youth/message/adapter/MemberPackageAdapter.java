/*
 * Shows the membership packages as a single-choice list. A click stores the row position and
 * redraws every row, and convert marks as selected only the row whose adapter position equals that
 * index. getCheckedItem therefore returns the last pick, or the first package before any click.
 */
package com.android.youth.message.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.R;
import com.android.youth.bean.VipPackageBean;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MemberPackageAdapter extends BaseQuickAdapter<VipPackageBean.ComboBean, BaseViewHolder> implements OnItemClickListener {
    /**
     * Starts at 0, so the first package counts as checked before any click.
     */
    private int mCheckedIndex;

    public MemberPackageAdapter() {
        super(R.layout.item_member_package);
        setOnItemClickListener(this);
    }

    public VipPackageBean.ComboBean getCheckedItem() {
        return getItem(mCheckedIndex);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipPackageBean.ComboBean item) {
        GlideUtils.loadCircleImage(getContext(), item.getImg(), holder.getView(R.id.ivMember));
        holder.getView(R.id.clItem).setSelected(holder.getAdapterPosition() == mCheckedIndex);
        holder.setText(R.id.tvMemberName, item.getTitle())
                .setText(R.id.tvPrice, String.format("¥%s", item.getPrice()))
                .setText(R.id.tvTime, item.getDuration_text());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mCheckedIndex = position;
        // A full refresh rebinds the previously selected row so that it loses its selected state.
        notifyDataSetChanged();
    }
}
