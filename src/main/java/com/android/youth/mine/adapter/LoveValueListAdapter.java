/*
 * Renders love-value history with three row types: income (1), withdrawal (2) and conversion to
 * beans (3). Every row shows remark and time, and convert then branches on the view type to fill
 * type-specific fields.
 */
package com.android.youth.mine.adapter;

import androidx.core.content.ContextCompat;

import com.android.youth.R;
import com.android.youth.bean.LoveValueBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LoveValueListAdapter extends BaseMultiItemQuickAdapter<LoveValueBean, BaseViewHolder> {
    public LoveValueListAdapter() {
        addItemType(1, R.layout.item_love_income_list);
        addItemType(2, R.layout.item_love_withdraw_list);
        addItemType(3, R.layout.item_love_turn_beans_list);
    }
    @Override
    protected void convert(BaseViewHolder holder, LoveValueBean item) {
        holder.setText(R.id.tvName, item.getRemark())
                .setText(R.id.tvTime, item.getCreatetime());
        switch (holder.getItemViewType()) {
            case 1:
                // Income rows show a plus-prefixed amount, e.g. a heart value of 20 gives
                // "+20爱心值".
                holder.setText(R.id.tvLoveValue, String.format("+%s爱心值", item.getHeart()));
                break;
            case 2:
            case 3:
                // Withdrawal and conversion rows share view ids. Status 0 colors the status text
                // c_00cd8d and any other status c_ff6e6c.
                holder.setText(R.id.tvValue, String.format("%s", item.getExceptional_result()))
                        .setText(R.id.tvStatus, item.getStatusText())
                        .setTextColor(R.id.tvStatus, item.getStatus() == 0 ? ContextCompat.getColor(getContext(), R.color.c_00cd8d) : ContextCompat.getColor(getContext(), R.color.c_ff6e6c));
                break;
        }
    }
}
