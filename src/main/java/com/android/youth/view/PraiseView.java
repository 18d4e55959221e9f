/*
 * Custom view whose size follows the measure spec. An exact spec is used as given; otherwise the
 * width falls back to the screen width and the height to the dp24 dimension. onDraw adds nothing
 * beyond View's own drawing, so the view only takes up space.
 */
package com.android.youth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DimenRes;

import com.android.youth.R;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 点赞控件
 */
public class PraiseView extends View {

    public PraiseView(Context context) {
        this(context, null);
    }

    public PraiseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // Only EXACTLY keeps the parent's size; under AT_MOST 300 it still returns the full screen
        // width.
        int result = specMode == MeasureSpec.EXACTLY ? specSize : ScreenUtils.getScreenWidth();
        return result;
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        // As with the width, AT_MOST and UNSPECIFIED both take the dimension resource.
        int result = specMode == MeasureSpec.EXACTLY ? specSize : dimenToPixels(R.dimen.dp24);
        return result;
    }

    private int dimenToPixels(@DimenRes int dimenId) {
        // getDimension gives float pixels, rounded to the nearest whole pixel, so 36.6 becomes 37.
        return Math.round(getResources().getDimension(dimenId));
    }
}
