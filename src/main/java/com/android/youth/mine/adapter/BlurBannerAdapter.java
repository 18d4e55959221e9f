/*
 * Loads each XBanner page's image from its SimpleBannerInfo URL into the page's ImageView,
 * center-cropped. With blur enabled, Glide decodes a Bitmap and Blurry draws a blurred copy into
 * the view. Otherwise GlideUtils loads the image plainly.
 */
package com.android.youth.mine.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.android.youth.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import jp.wasabeef.blurry.Blurry;

public class BlurBannerAdapter implements XBanner.XBannerAdapter {
    private boolean isBlur;

    public BlurBannerAdapter(boolean isBlur){
        this.isBlur = isBlur;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // The page view must be an ImageView, and the model a SimpleBannerInfo whose URL is a
        // String, or these casts throw.
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if(isBlur){
            Glide.with(banner.getContext())
                    .asBitmap()
                    .load((String) ((SimpleBannerInfo) model).getXBannerUrl())
                    .into(new BitmapImageViewTarget(imageView){
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Replaces the default bitmap display with a blurred copy. sampling(5)
                            // downscales before blurring, trading detail for speed.
                            Blurry.with(banner.getContext())
                                    .sampling(5)
                                    .from(resource)
                                    .into(imageView);
                        }
                    });
        }else{
            GlideUtils.loadImage(banner.getContext(), (String) ((SimpleBannerInfo) model).getXBannerUrl(), imageView);
        }
    }
}
