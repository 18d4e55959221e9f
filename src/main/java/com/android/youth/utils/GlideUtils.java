/*
 * Static helpers that load an image from a URL string or a resource id into an ImageView with
 * Glide, in plain, circular, rounded-corner and blurred-circle forms. Each helper builds one Glide
 * request bound to the given context, keeps memory caching on and uses DiskCacheStrategy.ALL. Most
 * helpers show one drawable or color while loading and again on failure. The shorter overloads
 * only fill in a default placeholder and pass on to the full ones.
 */
package com.android.youth.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DimenRes;

import com.android.youth.R;
import com.android.youth.view.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    /**
     * Uses the image_loading color as both placeholder and error image.
     */
    public static void loadImage(final Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.color.image_loading);
    }

    /**
     * skipMemoryCache(false) keeps the decoded image in Glide's memory cache, and
     * DiskCacheStrategy.ALL stores both the fetched data and the final resource on disk;
     * loadImageRes is shown while loading and again if the load fails.
     */
    public static void loadImage(final Context context, String url, ImageView imageView, int loadImageRes) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .into(imageView);
    }

    /**
     * Same request as the URL form, but the model is a resource id, so Glide decodes a packaged
     * drawable instead of fetching anything.
     */
    public static void loadImage(final Context context, int resId, ImageView imageView) {
        loadImage(context, resId, imageView, R.color.image_loading);
    }

    public static void loadImage(final Context context, int resId, ImageView imageView, int loadImageRes) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .into(imageView);
    }
    
    /**
     * Defaults to the circle_image_loading drawable rather than the color used by the plain
     * loaders.
     */
    public static void loadCircleImage(final Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView, R.drawable.circle_image_loading);
    }

    public static void loadCircleImage(final Context context, int resId, ImageView imageView) {
        loadCircleImage(context, resId, imageView, R.drawable.circle_image_loading);
    }

    /**
     * Unlike the plain loaders, this also sets fallback, so loadImageRes appears when the url is
     * null; CircleCrop then scales and crops the loaded image into a circle before it is
     * displayed.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int loadImageRes) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .fallback(loadImageRes)
                .transform(new CircleCrop())
                .into(imageView);
    }

    public static void loadCircleImage(Context context, int resId, ImageView imageView, int loadImageRes) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .fallback(loadImageRes)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * corners is a dimension resource id, not a pixel count; the five-argument overload resolves
     * it to pixels.
     */
    public static void loadRadiusImage(final Context context, int resId, ImageView imageView, @DimenRes int corners) {
        loadRadiusImage(context, resId, imageView, R.color.image_loading, corners);
    }

    public static void loadRadiusImage(final Context context, String url, ImageView img, @DimenRes int corners) {
        loadRadiusImage(context, url, img, R.color.image_loading, corners);
    }

    public static void loadRadiusImage(final Context context, String url, ImageView imageView, int loadImageRes, @DimenRes int corners) {
        // getDimensionPixelOffset turns the dimen resource into whole pixels by truncating: a 5dp
        // value on a screen with density 2.5 is 12.5 and becomes 12 px for RoundedCorners.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelOffset(corners)));
        Glide.with(context)
                .load(url)
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .into(imageView);
    }

    public static void loadRadiusImage(final Context context, int resId, ImageView imageView, int loadImageRes, @DimenRes int corners) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(context.getResources().getDimensionPixelOffset(corners)));
        Glide.with(context)
                .load(resId)
                .apply(options)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadImageRes)
                .error(loadImageRes)
                .into(imageView);
    }

    /**
     * radius is handed to GlideRoundTransform as a raw int rather than resolved from a dimen
     * resource as in loadRadiusImage, and defaultImage serves as both placeholder and error image.
     */
    public static void showRadiusImage(Context context, String url, ImageView img, int defaultImage, int radius) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(new GlideRoundTransform(context, radius))
                .into(img);
    }

    public static void showRadiusImage(Context context, int resId, ImageView img, int defaultImage, int radius) {
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImage)
                .error(defaultImage)
                .transform(new GlideRoundTransform(context, radius))
                .into(img);
    }

    public static void showRadiusImage(Context context, String url, ImageView img, int radius, boolean needTopLeft, boolean needTopRight, boolean needBottomLeft, boolean needBottomRight) {
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(context, radius);
        // The four flags go to setNeedCorner in the parameter order top-left, top-right,
        // bottom-left, bottom-right before the transform is used; the placeholder here is fixed to
        // image_loading.
        glideRoundTransform.setNeedCorner(needTopLeft, needTopRight, needBottomLeft, needBottomRight);
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.image_loading)
                .error(R.color.image_loading)
                .transform(glideRoundTransform)
                .into(img);
    }

    public static void showRadiusImage(Context context, int resId, ImageView img, int radius, boolean needTopLeft, boolean needTopRight, boolean needBottomLeft, boolean needBottomRight) {
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(context, radius);
        glideRoundTransform.setNeedCorner(needTopLeft, needTopRight, needBottomLeft, needBottomRight);
        Glide.with(context)
                .load(resId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.image_loading)
                .error(R.color.image_loading)
                .transform(glideRoundTransform)
                .into(img);
    }

    /**
     * Transforms apply in the order given, so the image is blurred with radius 14 and sampling 3
     * first and only then cut into a circle; no placeholder or error image is set.
     */
    public static void loadCircleDimImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(14, 3), new CircleCrop())
                .into(imageView);
    }
}
