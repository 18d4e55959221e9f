/*
 * Drives a list of picked images followed by an add button, keeping the button last and present
 * only while fewer images than getMaxCount are shown. Images come in through addMediaList or
 * addImageList, which insert before the button and drop it once the limit is passed; removing an
 * image brings the button back. Subclasses supply the limit, picker request code and item view
 * ids.
 */
package com.android.youth.base;

import android.app.Activity;
import android.text.TextUtils;

import cc.shinichi.library.ImagePreview;

import com.android.youth.bean.ImageItemBean;
import com.android.youth.utils.GlideUtils;
import com.android.youth.utils.PictureSelectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传列表，item类型1为图片，2为add按钮
 */
public abstract class UploadImageAdapter extends BaseMultiItemQuickAdapter<ImageItemBean, BaseViewHolder> {

    @Override
    protected void convert(final BaseViewHolder helper, final ImageItemBean item) {
        switch (item.getItemType()) {
            case 2:
                helper.itemView.setOnClickListener(v -> openImagePhoto());
                break;
            case 1:
                // Image and close views are found by the subclass ids.
                GlideUtils.loadImage(getContext(), item.toString(), helper.getView(getImageRes()));
                helper.getView(getCloseRes()).setOnClickListener(v -> {
                    remove(item);
                    // With a limit of 3 and three images there is no add, so removing one leaves
                    // two images and add is appended; a count of 0 happens when the limit is 1 and
                    // its single image is removed.
                    if (getItemCount() == 0 || getItem(getItemCount() - 1).getItemType() == 1)//当前个数已达上限，再加一个add
                        addData(new ImageItemBean(true));
                });
                helper.itemView.setOnClickListener(v -> {
                    previewImage(helper.getAdapterPosition());
                });
                break;
        }
    }

    /**
     * 获取可上传的数据(除去add图片)
     */
    public List<ImageItemBean> getCanUploadData() {
        List<ImageItemBean> data = new ArrayList<>();
        for (ImageItemBean itemBean : getData()) {
            if (!TextUtils.isEmpty(itemBean.getPath())) {
                data.add(itemBean);
            }
        }
        return data;
    }

    /**
     * 添加多张media
     */
    public void addMediaList(List<LocalMedia> localMedias) {
        List<ImageItemBean> data = new ArrayList<>();
        for (LocalMedia media : localMedias) {
            ImageItemBean imageItemBean = new ImageItemBean();
            // Prefers the compressed path, then the cropped one, then the original.
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            imageItemBean.setPath(path);
            data.add(imageItemBean);
        }
        addImageList(data);
    }

    /**
     * 添加多张图片
     */
    public void addImageList(List<ImageItemBean> data) {
        if (getItemCount() == 0) //当前不存在数据先添加add
            addData(new ImageItemBean(true));
        // Inserting at count minus one places the images before the add button; for a limit of 3,
        // [add] plus three images becomes four items, so the trailing add is removed.
        addData(getItemCount() - 1, data);//添加新的图片到最后的add之前
        if (getItemCount() > getMaxCount()) {
            remove(getItem(getItemCount() - 1));//已经达到允许的上限，去掉add
        }
    }

    /**
     * 预览图片
     */
    private void previewImage(int currentPosition) {
        List<String> data = new ArrayList<>();
        for (ImageItemBean item : getData()) {
            if (item.getItemType() == 1)
                data.add(item.toString());//图片预览时除去add图片
        }
        // Adapter positions match list indexes because the add item sits last.
        ImagePreview.getInstance().setContext(getContext())
                .setImageList(data)
                .setIndex(currentPosition)
                .setShowDownButton(false)
                .start();
    }

    /**
     * 打开图片选择器
     */
    protected void openImagePhoto() {
        // The item count includes the add button, hence the plus one: with a limit of 9 and 3
        // images plus add, 9 - 4 + 1 = 6 more can be picked. The context must be an Activity for
        // the cast.
        PictureSelectUtils.selectMultiPicture(((Activity) getContext()), PictureMimeType.ofImage(), 1, getMaxCount() - getItemCount() + 1, getRequestCode());
    }

    protected abstract int getMaxCount();

    protected abstract int getRequestCode();

    protected abstract int getImageRes();

    protected abstract int getCloseRes();

}
