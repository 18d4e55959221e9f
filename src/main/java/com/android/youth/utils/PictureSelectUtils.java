/*
 * Wraps PictureSelector to pick images from the gallery or camera and to preview images or a
 * video. The single and multi-select helpers all funnel into selectPicture, and the short
 * openCamera into the full one, by filling a long positional argument list with fixed defaults.
 * Both full forms load thumbnails through GlideEngine and deliver results to the calling activity
 * under requestCode, so the argument order must match the parameter list exactly.
 */
package com.android.youth.utils;

import android.app.Activity;

import com.android.youth.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 描述：公共的Picture图片选择
 *
 */
public class PictureSelectUtils {

    /**
     * 打开相册，单选
     */
    public static void selectSinglePicture(Activity activity, int mediaType, int requestCode) {
        // Traced in order: at least and at most one item, four thumbnails per row, selection mode
        // 1, preview, camera button, cropping and compression on, compression threshold 100, a
        // square 1:1 crop with 300x300 output, free-style crop and drag frame on, circular dimmed
        // layer off, crop frame shown, grid hidden.
        selectPicture(activity, mediaType, 1, 1, 4, 1, true, true, true, true, 100, 1, 1, 300, 300, true, true, false, true, false, requestCode);
    }

    /**
     * 打开相册，多选
     */
    public static void selectMultiPicture(Activity activity, int mediaType, int minNum, int maxNum, int requestCode) {
        // Same defaults as the single form except selection mode 2 and the caller's own minimum
        // and maximum counts.
        selectPicture(activity, mediaType, minNum, maxNum, 4, 2, true, true, true, true, 100, 1, 1, 300, 300, true, true, false, true, false, requestCode);
    }

    /**
     * 打开相册，多选
     */
    public static void selectMultiPicture(Activity activity, int mediaType, int minNum, int maxNum, int cropX, int cropY, int cropWidth, int cropHeight, int requestCode) {
        // Lets the caller choose the crop aspect ratio and output size; every other setting
        // matches the other multi-select overload.
        selectPicture(activity, mediaType, minNum, maxNum, 4, 2, true, true, true, true, 100, cropX, cropY, cropWidth, cropHeight, true, true, false, true, false, requestCode);
    }

    /**
     * 相册选择
     * mediaType：媒体类型
     * minNum：最小选择数量
     * maxNum：最大选择数量
     * spanCount：每行显示个数
     * selectMode：选择模式
     * previewAble：预览开关
     * showCamera：显示拍照按钮
     * cropAble：使用裁剪
     * compressAble：使用压缩
     * minCompressSize：最小压缩大小
     * cropX、cropY：裁剪比例
     * cropWidth、cropHeight：裁剪输出宽高
     */
    public static void selectPicture(Activity activity, int mediaType, int minNum, int maxNum, int spanCount, int selectMode,
                                     boolean previewAble, boolean showCamera, boolean cropAble, boolean compressAble, int minCompressSize,
                                     int cropX, int cropY, int cropWidth, int cropHeight, boolean isFree, boolean isDragFrame,
                                     boolean isDimmedLayer, boolean showCropFrame, boolean showCropGrid, int requestCode) {
        // Video selection counts are fixed at one each whatever minNum and maxNum are, and in the
        // crop screen rotation is disabled while scaling stays on.
        PictureSelector.create(activity)
                .openGallery(mediaType)
                .imageEngine(GlideEngine.createGlideEngine())
                .minSelectNum(minNum)
                .maxSelectNum(maxNum)
                .minVideoSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(spanCount)// 每行显示个数
                .selectionMode(selectMode)
                .isPreviewImage(previewAble)
                .isCamera(showCamera)
                .isEnableCrop(cropAble)// 是否裁剪
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isMultipleSkipCrop(true)// 多图裁剪时是否支持跳过
                .isMultipleRecyclerAnimation(true)
                .isCompress(compressAble)
                .minimumCompressSize(minCompressSize)// 小于该大小的图片不压缩
                .withAspectRatio(cropX, cropY)
                .cropImageWideHigh(cropWidth, cropHeight) // 裁剪输出宽高
                .freeStyleCropEnabled(isFree) //动态可拉伸
                .isDragFrame(isDragFrame)//动态拖动
                .circleDimmedLayer(isDimmedLayer) // 是否圆形裁剪
                .showCropFrame(showCropFrame)
                .showCropGrid(showCropGrid)
                .forResult(requestCode);
    }

    /**
     * 打开相机
     */
    public static void openCamera(Activity activity, int cropX, int cropY, int cropWidth,int cropHeight, int requestCode) {
        // Fixes the media type to images and reuses the gallery defaults: crop and compress on,
        // threshold 100, free crop and drag frame on, no circular layer, frame shown, grid hidden.
        openCamera(activity, PictureMimeType.ofImage(), true, true, 100, cropX, cropY, cropWidth,cropHeight, true, true, false, true, false, requestCode);
    }

/**
 * 拍照
 */
    public static void openCamera(Activity activity, int mediaType, boolean cropAble, boolean compressAble, int minCompressSize, int cropX, int cropY, int cropWidth, int cropHeight, boolean isFree, boolean isDragFrame, boolean isDimmedLayer, boolean showCropFrame, boolean showCropGrid, int requestCode) {
        // Takes no count, span or selection-mode settings; otherwise it mirrors the crop and
        // compression chain of selectPicture.
        PictureSelector.create(activity)
                .openCamera(mediaType)
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(cropAble)// 是否裁剪
                .rotateEnabled(false)
                .scaleEnabled(true)
                .isMultipleSkipCrop(true)
                .isMultipleRecyclerAnimation(true)
                .isCompress(compressAble)
                .minimumCompressSize(minCompressSize)// 小于该大小的图片不压缩
                .withAspectRatio(cropX, cropY)
                .cropImageWideHigh(cropWidth, cropHeight) // 裁剪输出宽高
                .freeStyleCropEnabled(isFree) //动态可拉伸
                .isDragFrame(isDragFrame)//动态拖动
                .circleDimmedLayer(isDimmedLayer)
                .showCropFrame(showCropFrame)
                .showCropGrid(showCropGrid)
                .forResult(requestCode);
    }

    /**
     * 预览图片
     */
    public static void previewImage(Activity activity, int position, List<LocalMedia> previewImages) {
        // position picks which item of previewImages opens first; long-press download is turned
        // off and the theme comes from picture_default_style.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style) // xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .imageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .openExternalPreview(position, previewImages);
    }

    /**
     * 预览视频
     */
    public static void previewVideo(Activity activity, String videoUrl) {
        // Opens the video at videoUrl in the library's external video player, with no theme or
        // image engine set.
        PictureSelector.create(activity)
                .externalPictureVideo(videoUrl);
    }
}
