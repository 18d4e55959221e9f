/*
 * Shows a single-choice list of areas, marking as selected the row whose adapter position equals
 * the checked index. A tap moves the checked index to that row and redraws every row.
 * getCheckedName then reports the chosen area's name.
 */
package com.android.youth.search.adapter;

import android.view.View;

import com.android.youth.R;
import com.android.youth.bean.AreaBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AreaAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> implements OnItemClickListener {

    /**
     * Starts at 0, so the first row is checked until a tap or setCheckedIndex changes it.
     */
    private int mCheckedIndex;

    public AreaAdapter() {
        super(R.layout.item_area);

        // 设置点击事件监听器
        setOnItemClickListener(this);
    }

    public String getCheckedName() {
        try {
            if (mCheckedIndex < getData().size()) {
                AreaBean bean = getItem(mCheckedIndex);
                // An id of 0 counts as no real choice and yields the empty string, as does an
                // index past the end or any exception.
                if (bean != null && bean.getId() != 0) {
                    return bean.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setCheckedIndex(int checkedIndex) {
        mCheckedIndex = checkedIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaBean item) {
        helper.getView(R.id.tvName).setSelected(helper.getAdapterPosition() == mCheckedIndex);
        helper.setText(R.id.tvName, item.getName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        setCheckedIndex(position);
    }
}
