/*
 * Glide bitmap transformation that center-crops the source to the requested aspect ratio and draws
 * it with rounded corners; setNeedCorner can square any corner before use. The radius is fixed in
 * pixels at construction and rescaled for each bitmap, and output bitmaps come from Glide's pool
 * when possible and go back to it through the returned resource.
 */
package com.android.youth.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class GlideRoundTransform implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    private float radius;
    private boolean isLeftTop;
    private boolean isRightTop;
    private boolean isLeftBottom;
    private boolean isRightBottom;

    //控制四个角各自是否为圆角
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    public GlideRoundTransform(Context context, float dp) {
        mBitmapPool = Glide.get(context).getBitmapPool();
        // Converts dp to pixels with the system display density, not the passed context; for
        // example, 8 dp at density 2 gives 16 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        isLeftTop = true;
        isRightTop = true;
        isLeftBottom = true;
        isRightBottom = true;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();


       //获取原图片的 宽、高
        int bitmapWidth = source.getWidth();
        int bitmapHeigth = source.getHeight();

        //最后产生的位图的宽、高
        int width = 0;
        int height = 0;


        // The crop keeps the full source along one axis and cuts the other to match
        // outWidth:outHeight. For a 1000x800 source and a 300x100 target, height = 1000 * 1/3 =
        // 333 and width stays 1000. If that height exceeds the source, as with a 400x100 source
        // and a 200x100 target (height 200), height is clamped to 100 and width becomes 200.
        if (outWidth > outHeight) {
            float tempDegree = (outHeight * 1f / outWidth);
            width = bitmapWidth;
            height = (int) (bitmapWidth * tempDegree);
            if (height > bitmapHeigth) {
                height = bitmapHeigth;
                float widthDegree = outWidth * 1f / outHeight;
                width = (int) (bitmapHeigth * widthDegree);

            }

        } else if (outWidth < outHeight) {
            float tempDegree = (outWidth * 1f / outHeight);
            width = (int) (bitmapHeigth * tempDegree);
            height = bitmapHeigth;
            if (width > bitmapWidth) {
                width = bitmapWidth;
                height = (int) (bitmapWidth * (1.0f * outHeight / outWidth));
            }

        } else {
            // For a square target, the crop is a square of the shorter source side.
            width = height = Math.min(bitmapWidth, bitmapHeigth);
        }

        //圆角半径按位图与目标尺寸的比例缩放
        float radius = this.radius * ((float) height / outHeight);

       Bitmap bitmap = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Shifts the shader so the crop is centered in the source; for the 1000x800 source with a
        // 333-high crop, y = 233.
        int x = (source.getWidth() - width)/2;
        int y = (source.getHeight() - height)/2;
        if (x != 0 || y!= 0) {
           Matrix matrix = new Matrix();
           matrix.setTranslate(-x, -y);
           shader.setLocalMatrix(matrix);

        }

        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //不需要圆角的角用直角覆盖
        if (!isLeftTop) {
            // A square drawn with the same shader repaints the source pixels over the rounded
            // corner.
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (!isRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!isRightBottom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        return BitmapResource.obtain(bitmap, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }


}
