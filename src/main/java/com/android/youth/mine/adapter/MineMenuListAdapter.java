/*
 * Shows profile menu entries with icon and name, plus an unread badge that only the entry with id
 * 1 can display. setNotifyNumber stores the count and triggers a payload refresh, which rebinds
 * just the badge.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.bean.MineMenuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MineMenuListAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> {
    /**
     * Shared badge count read by both convert overloads. A value of 0 hides the badge.
     */
    private int remind;
    public MineMenuListAdapter() {
        super(R.layout.item_mine_menu_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineMenuBean item) {
        holder.setImageResource(R.id.ivImage, item.getIcon())
                .setText(R.id.tvName, item.getName())
                .setText(R.id.tvNotifyNumber, "" + remind)
                .setGone(R.id.tvNotifyNumber, remind == 0 || item.getId() != 1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineMenuBean item, List<?> payloads) {
        holder.setText(R.id.tvNotifyNumber, "" + remind)
                .setGone(R.id.tvNotifyNumber, remind == 0 || item.getId() != 1);
    }

    public void setNotifyNumber(int remind) {
        this.remind = remind;
        // Refreshes only position 0 with a non-null payload so the partial convert runs. The badge
        // updates only if the id-1 entry sits first.
        notifyItemChanged(0, true);
    }
}
