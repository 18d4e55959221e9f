package com.android.youth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 图标和文字一起居中的TextView。With horizontally centred gravity a plain TextView keeps a left or
 * right drawable at its edge; here that drawable is moved next to the text, so both sit in the
 * middle as one group.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        boolean centered = (getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL;
        // Only one side may hold a drawable; with both, the normal layout is kept.
        if (left != null && right == null) {
            int offset = centered ? (int) (getFreeSpace(left) / 2) : 0;
            left.setBounds(offset, 0, offset + left.getIntrinsicWidth(), left.getIntrinsicHeight());
        } else if (right != null && left == null) {
            int offset = centered ? -(int) (getFreeSpace(right) / 2) : 0;
            right.setBounds(offset, 0, offset + right.getIntrinsicWidth(), right.getIntrinsicHeight());
        }
        super.onDraw(canvas);
    }

    /**
     * The width left over beside the drawable, its padding and the widest text line.
     */
    private float getFreeSpace(Drawable drawable) {
        float textWidth = 0;
        for (int i = 0; i < getLineCount() && getLayout() != null; i++) {
            textWidth = Math.max(textWidth, getLayout().getLineWidth(i));
        }
        float space = getWidth() - getPaddingLeft() - getPaddingRight()
                - drawable.getIntrinsicWidth() - getCompoundDrawablePadding() - textWidth;
        return Math.max(0, space);
    }
}
