/*
 * Configures the shared upload-image grid for complaint or feedback screens. Type 1 shows a picked
 * image and type 2 the upload tile. The base class reads the ids, limit and request code supplied
 * here.
 */
package com.android.youth.mine.adapter;

import com.android.youth.R;
import com.android.youth.base.UploadImageAdapter;

public class ComplaintsImageAdapter extends UploadImageAdapter {

    public static final int REQUEST_COMPLAINTS_IMAGE = 200;
    public static final int REQUEST_FEEDBACK_IMAGE = 201;

    private int mRequestCode;

    /**
     * Callers pass REQUEST_COMPLAINTS_IMAGE or REQUEST_FEEDBACK_IMAGE, and getRequestCode returns
     * it unchanged.
     */
    public ComplaintsImageAdapter(int requestCode) {
        this.mRequestCode = requestCode;
        addItemType(1, R.layout.item_complaints_image);
        addItemType(2, R.layout.item_complaints_upload);
    }

    @Override
    protected int getRequestCode() {
        return mRequestCode;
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
}
