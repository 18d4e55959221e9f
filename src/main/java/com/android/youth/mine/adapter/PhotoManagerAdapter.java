/*
 * Customizes the shared upload-image grid for the photo manager. Image rows add a review-status
 * label, and the add tile opens a multi-picker whose result returns with REQUEST_IMAGE. The item
 * limit is 10.
 */
package com.android.youth.mine.adapter;

import android.app.Activity;

import com.android.youth.R;
import com.android.youth.base.UploadImageAdapter;
import com.android.youth.bean.ImageItemBean;
import com.android.youth.utils.PictureSelectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;

public class PhotoManagerAdapter extends UploadImageAdapter {

    public static final int REQUEST_IMAGE = 200;

    public PhotoManagerAdapter() {
        addItemType(1, R.layout.item_photo_manager_image);
        addItemType(2, R.layout.item_photo_manager_upload);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImageItemBean item) {
        // super.convert runs the shared binding first. This override only adds the status label on
        // image rows.
        super.convert(holder, item);
        switch (holder.getItemViewType()) {
            case 1:
                // The status label shows only when status is 0, a photo not yet reviewed.
                holder.setGone(R.id.tvStatus, item.getStatus() == 0 ? false : true);
                break;
        }
    }

    /**
     * 重写打开图片操作
     */
    @Override
    protected void openImagePhoto() {
        // getContext() must be an Activity or the cast throws. The picker allows getMaxCount() -
        // getItemCount() + 1 picks, e.g. with 4 rows that is 10 - 4 + 1 = 7. The values 375 and
        // 436 are passed through to the picker.
        PictureSelectUtils.selectMultiPicture((Activity) getContext(), PictureMimeType.ofImage(), 1, getMaxCount() - getItemCount() + 1, 375, 436, 0, 0, getRequestCode());

    }

    @Override
    protected int getCloseRes() {
        return R.id.flClose;
    }

    @Override
    protected int getImageRes() {
        return R.id.ivImage;
    }

    @Override
    protected int getMaxCount() {
        return 10;
    }

    @Override
    protected int getRequestCode() {
        return REQUEST_IMAGE;
    }
}
