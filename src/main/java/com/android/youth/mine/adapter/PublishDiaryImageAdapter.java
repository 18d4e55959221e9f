/*
 * Declares the image grid for publishing a diary: image tiles and an upload tile, at most nine
 * pictures, with request code 200 for picking images.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.base.UploadImageAdapter;

/**
 * The base class supplies the grid logic; these overrides give it this screen's view ids, limit
 * and request code.
 */
public class PublishDiaryImageAdapter extends UploadImageAdapter {
    public static final int REQUEST_IMAGE = 200;

    public PublishDiaryImageAdapter() {
        // Type 1 rows show a chosen image and type 2 rows show the upload button.
        addItemType(1, R.layout.item_publish_diary_image);
        addItemType(2, R.layout.item_publish_diary_upload);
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
        return 9;
    }

    @Override
    protected int getRequestCode() {
        return REQUEST_IMAGE;
    }
}
