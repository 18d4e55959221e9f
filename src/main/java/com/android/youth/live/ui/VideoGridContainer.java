/*
 * Lays out the container's children as a near-square grid. Children marked GONE take no cell.
 * onMeasure and onLayout each count the visible children again and derive the same columns and
 * rows from that count, so the sizes they give match. onMeasure forces each child to the exact
 * cell size, and onLayout then places the children row by row in child order.
 */
package com.android.youth.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视频容器
 * Holds the video views the live screens add (local preview and remote streams) and lays them
 * out as an even grid: one view fills the container, more views share it in rows and columns.
 */
public class VideoGridContainer extends ViewGroup {

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * INVISIBLE children are counted, so they keep their cell and leave a blank gap. Only GONE
     * children drop out of the grid.
     */
    private int visibleCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) count++;
        }
        return count;
    }

    /**
     * Columns are the square root of the count, rounded up, and never less than 1. For example, 1
     * view gives 1 column, 4 views give 2 and 5 views give 3 (the square root of 5 is about 2.24).
     */
    private int columns(int count) {
        return Math.max(1, (int) Math.ceil(Math.sqrt(count)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The container takes the size its parent allows. The children never affect it.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int count = visibleCount();
        if (count == 0) return;
        int columns = columns(count);
        // This is ceiling division. With 5 views and 3 columns, (5 + 2) / 3 gives 2 rows, so the
        // last row has one empty cell.
        int rows = (count + columns - 1) / columns;
        // Integer division leaves any spare pixels unused at the right and bottom edges. For
        // example, a width of 1000 split into 3 columns gives cells of 333.
        int cellWidth = width / columns;
        int cellHeight = height / rows;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = visibleCount();
        if (count == 0) return;
        int columns = columns(count);
        int rows = (count + columns - 1) / columns;
        int cellWidth = (r - l) / columns;
        int cellHeight = (b - t) / rows;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Cells are filled row by row, counting only visible children. For example, with 3
            // columns, the visible child at index 4 goes to column 1 of row 1.
            int left = (index % columns) * cellWidth;
            int top = (index / columns) * cellHeight;
            child.layout(left, top, left + cellWidth, top + cellHeight);
            index++;
        }
    }
}
