/*
 * Gives XBanner a loader that fills each page's ImageView from the model's banner URL, stretched
 * to fill, and passes mRadius on when it is positive.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.ImageView;

import com.android.youth.utils.GlideUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class MyBannerAdapter implements XBanner.XBannerAdapter {
    /**
     * Stays 0 with the no-argument constructor, which selects the plain load.
     */
    private int mRadius;

    public MyBannerAdapter() {
    }

    public MyBannerAdapter(int radius) {
        mRadius = radius;
    }


    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (mRadius > 0) {
            // The model must be a SimpleBannerInfo whose URL is a String, and the view must be an
            // ImageView; otherwise the casts throw ClassCastException.
            GlideUtils.loadRadiusImage(banner.getContext(), (String) ((SimpleBannerInfo) model).getXBannerUrl(), imageView, mRadius);
        } else {
            GlideUtils.loadImage(banner.getContext(), (String) ((SimpleBannerInfo) model).getXBannerUrl(), imageView);
        }
    }
}
