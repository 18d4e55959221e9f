/*
 * Sets the spacing between the cells of a RecyclerView list or grid, and paints that spacing when
 * a colour is set. getItemOffsets reserves the space: the column gap is shared out so every cell
 * gives up the same width, and the row gap goes below each item. onDraw paints those same
 * rectangles, so it depends on the offsets having been reserved first. The span count is read from
 * a GridLayoutManager; any other layout manager counts as one column. The Builder turns dimension
 * and colour resources into pixel sizes and a colour int before it builds.
 */
package com.android.youth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表/网格分割线。horizontalSpan is the gap between rows, verticalSpan the gap between columns,
 * both drawn in one colour (transparent unless set). showLastLine adds the row gap after the last
 * row as well.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpan;
    private final int mVerticalSpan;
    private final boolean mShowLastLine;
    private final Paint mPaint;

    private GridItemDecoration(int horizontalSpan, int verticalSpan, int color, boolean showLastLine) {
        mHorizontalSpan = horizontalSpan;
        mVerticalSpan = verticalSpan;
        mShowLastLine = showLastLine;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item being removed has no adapter position, so outRect is left as the caller passed
        // it.
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // The column comes from the position, so each item is assumed to take exactly one span.
        int column = position % spanCount;
        // Each column gives up the same share of width: column c gets c/n of the gap on its left
        // and the rest of its own share on the right.
        outRect.left = column * mVerticalSpan / spanCount;
        // With 3 spans and a 30 px gap, this gives left/right of 0/20, 10/10 and 20/0. Each cell
        // loses 20 px, and neighbours add up to the full 30 px.
        outRect.right = mVerticalSpan - (column + 1) * mVerticalSpan / spanCount;
        outRect.bottom = !mShowLastLine && isLastRow(position, itemCount, spanCount) ? 0 : mHorizontalSpan;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A transparent paint would draw nothing, so drawing is skipped; the gaps are still
        // reserved by getItemOffsets.
        if (mPaint.getColor() == Color.TRANSPARENT) return;
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            // Row gap under the item, across the item and its column gap.
            if (mShowLastLine || !isLastRow(position, itemCount, spanCount)) {
                // The rectangle runs past the item's right edge by the column gap, so it also
                // fills the square where a row gap and a column gap cross.
                c.drawRect(child.getLeft() - params.leftMargin, bottom,
                        child.getRight() + params.rightMargin + mVerticalSpan, bottom + mHorizontalSpan, mPaint);
            }
            // Column gap to the right, except after the last column.
            if (position % spanCount != spanCount - 1) {
                int right = child.getRight() + params.rightMargin;
                // This strip stops at the item's bottom; the row rectangle above covers the
                // crossing below it.
                c.drawRect(right, child.getTop() - params.topMargin, right + mVerticalSpan, bottom, mPaint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // With one span, position % 1 is 0 and equals spanCount - 1. No column gap is then
        // reserved or drawn.
        return 1;
    }

    private boolean isLastRow(int position, int itemCount, int spanCount) {
        // With 7 items and 3 spans, 7 % 3 = 1, so the last row starts at 6. With 6 items the
        // remainder is 0, so it starts at 3.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        return position >= lastRowStart;
    }

    /**
     * Spans default to 0 px, the colour to transparent, and showLastLine to true.
     */
    public static class Builder {
        private final Context mContext;
        private int mHorizontalSpan;
        private int mVerticalSpan;
        private int mColor = Color.TRANSPARENT;
        private boolean mShowLastLine = true;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 行间距（横线高度）
         */
        public Builder setHorizontalSpan(@DimenRes int horizontalSpan) {
            // getDimensionPixelSize rounds the dimension to a whole pixel count.
            mHorizontalSpan = mContext.getResources().getDimensionPixelSize(horizontalSpan);
            return this;
        }

        /**
         * 列间距（竖线宽度）
         */
        public Builder setVerticalSpan(@DimenRes int verticalSpan) {
            mVerticalSpan = mContext.getResources().getDimensionPixelSize(verticalSpan);
            return this;
        }

        public Builder setColorResource(@ColorRes int color) {
            mColor = ContextCompat.getColor(mContext, color);
            return this;
        }

        /**
         * 最后一行下方是否也留间距
         */
        public Builder setShowLastLine(boolean showLastLine) {
            mShowLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(mHorizontalSpan, mVerticalSpan, mColor, mShowLastLine);
        }
    }
}
