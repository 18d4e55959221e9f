/*
 * Shows a grid of photos whose path or URL strings are loaded into each row's image through
 * GlideUtils.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectPhotoAdapter() {
        super(R.layout.item_select_photo);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        GlideUtils.loadImage(getContext(), item, holder.getView(R.id.ivImage));
    }
}
