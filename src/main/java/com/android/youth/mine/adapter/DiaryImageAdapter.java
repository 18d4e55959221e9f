/*
 * Shows a diary's image URLs as rounded thumbnails. The adapter acts as its own item-click
 * listener and opens a full-screen preview.
 */
package com.android.youth.mine.adapter;

import android.view.View;

import cc.shinichi.library.ImagePreview;

import com.android.youth.R;
import com.android.youth.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DiaryImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnItemClickListener {

    public DiaryImageAdapter() {
        super(R.layout.item_diary_image);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        GlideUtils.loadRadiusImage(getContext(), s, holder.getView(R.id.ivImage), R.dimen.dp4);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Hands the preview the adapter's whole data list and the tapped position, so swiping
        // covers all images starting at the one tapped. The download button is hidden.
        ImagePreview.getInstance().setContext(getContext())
                .setImageList(getData()).setIndex(position)
                .setShowDownButton(false)
                .start();
    }
}
