/*
 * Lists recharge options, each showing a bean count and a yuan price, and highlights at most one
 * of them as chosen.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.bean.RechargeAmountBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAmountAdapter extends BaseQuickAdapter<RechargeAmountBean, BaseViewHolder> {
    /**
     * An index of -1 means no option is selected.
     */
    private int mCheckedIndex = -1;

    public RechargeAmountAdapter() {
        super(R.layout.item_recharge_amount);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeAmountBean item) {
        holder.setText(R.id.tvBeansNumber, String.format("%s", item.getBeans()))
                .setText(R.id.tvPrice, String.format("¥%s", item.getPrice()));

        // The match is against the adapter position, so callers must pass adapter positions to
        // setCheckedIndex.
        holder.getView(R.id.clBody).setSelected(mCheckedIndex == holder.getAdapterPosition());
    }

    public void setCheckedIndex(int index) {
        // The whole list is redrawn only when the index changes, so the old row is cleared and the
        // new one marked; for example, calling setCheckedIndex(2) twice redraws the list once.
        if (index != mCheckedIndex) {
            mCheckedIndex = index;
            notifyDataSetChanged();
        }
    }
}
