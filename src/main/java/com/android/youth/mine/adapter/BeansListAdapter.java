/*
 * Renders a beans ledger where each BeansBean picks one of two row layouts by its item type:
 * income (1) or spending (2).
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.bean.BeansBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BeansListAdapter extends BaseMultiItemQuickAdapter<BeansBean, BaseViewHolder> {
    public BeansListAdapter() {
        addItemType(1, R.layout.item_beans_income_list);
        addItemType(2, R.layout.item_beans_use_list);
    }
    /**
     * Both layouts use the same three view ids, so one binding serves either type. The amount goes
     * through %s so any value type becomes text.
     */
    @Override
    protected void convert(BaseViewHolder holder, BeansBean item) {
        holder.setText(R.id.tvName, item.getRemark())
                .setText(R.id.tvTime, item.getCreatetime())
                .setText(R.id.tvAmount, String.format("%s", item.getBeans()));
    }
}
