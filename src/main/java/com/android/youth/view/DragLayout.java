/*
 * A FrameLayout that the user moves or resizes with one finger inside its parent. On ACTION_DOWN
 * it copies its bounds and checks where the touch landed relative to a border band touchAreaLength
 * wide, to decide whether a corner, an edge or the middle is dragged. Each ACTION_MOVE shifts the
 * matching edges by the finger's raw delta, clamps them to the parent size and the minimum size,
 * and applies the result as new width, height and left/top margins. On ACTION_UP a short, nearly
 * still touch is reported to the click listener. onLayout refreshes the parent size.
 */
package com.android.youth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.android.youth.R;
import com.blankj.utilcode.util.ScreenUtils;

public class DragLayout extends FrameLayout {

    /**
     * Raw screen coordinates of the previous event; each move uses the difference from these and
     * then overwrites them.
     */
    private int lastY;// 手指最后的X,Y坐标
    private int lastX;
    private View.OnClickListener mOnClickListener;
    /**
     * Limits for the right and bottom edges: the parent's size, or the screen size less a dp200
     * dimension when there is no ViewGroup parent.
     */
    private int screenHeight;
    private int screenWidth;
    private int minHeight;
    private int minWidth;

    /**
     * Raw position at ACTION_DOWN, used only by the click test on ACTION_UP.
     */
    private int startX, startY;

    /**
     * Time of ACTION_DOWN in milliseconds, for the 200 ms click limit.
     */
    private long mTouchTime;


    /**
     * Zone codes returned by getDirection. The getDirection shown never returns NONE; a subclass
     * override can return it, and moves are then ignored.
     */
    public static final int LEFT_TOP = 17;
    public static final int RIGHT_TOP = 18;
    public static final int LEFT_BOTTOM = 19;
    public static final int RIGHT_BOTTOM = 20;
    public static final int TOP = 21;
    public static final int LEFT = 22;
    public static final int BOTTOM = 23;
    public static final int RIGHT = 24;
    public static final int CENTER = 25;
    public static final int NONE = 32;

    /**
     * Zone chosen at ACTION_DOWN and kept for the whole gesture.
     */
    private int dragDirection = 0;

    private int touchAreaLength;
    /**
     * Bounds being edited during a drag, in the parent's coordinates; copied from the view at each
     * ACTION_DOWN.
     */
    private int oriTop, oriBottom, oriRight, oriLeft;

    public DragLayout(Context context) {
        super(context);
        init();
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Width of the border band that selects an edge or a corner.
        touchAreaLength = getResources().getDimensionPixelSize(R.dimen.dp30);
        minWidth = getResources().getDimensionPixelSize(R.dimen.dp120);
        minHeight = getResources().getDimensionPixelSize(R.dimen.dp150);
    }

    /**
     * Values below two band widths are raised, so the top and bottom bands never overlap; with a
     * 90px band, setMinHeight(100) stores 180.
     */
    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (minHeight < touchAreaLength * 2) {
            this.minHeight = touchAreaLength * 2;
        }
    }

    /**
     * The width floor is three band widths, which leaves a middle strip between the left and right
     * bands.
     */
    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
        if (minWidth < touchAreaLength * 3) {
            this.minWidth = touchAreaLength * 3;
        }
    }

    /**
     * Kept here rather than passed to View, so clicks come only from the tap test in onTouchEvent.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            screenWidth = group.getWidth();
            screenHeight = group.getHeight();
        } else {
            screenWidth = ScreenUtils.getScreenWidth();
            screenHeight = ScreenUtils.getScreenHeight() - getResources().getDimensionPixelSize(R.dimen.dp200);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Uses getAction, so secondary-pointer events carry index bits and fall to the default
        // branch, which returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchTime = System.currentTimeMillis();
                oriLeft = getLeft();
                oriRight = getRight();
                oriTop = getTop();
                oriBottom = getBottom();
                lastY = (int) event.getRawY();
                lastX = (int) event.getRawX();
                startX = (int) event.getRawX();
                startY = (int) event.getRawY();
                // getX and getY are relative to this view, which matches the width and height
                // checks in getDirection.
                dragDirection = getDirection((int) event.getX(), (int) event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == NONE) {
                    return false;
                }
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // Example: the finger moves from raw x 500 to 512, so offsetX is 12 and lastX
                // becomes 512 for the next move.
                int offsetX = rawX - lastX;
                int offsetY = rawY - lastY;
                lastX = rawX;
                lastY = rawY;
                switch (dragDirection) {
                    case LEFT_TOP:
                        left(offsetX);
                        top(offsetY);
                        break;
                    case RIGHT_TOP:
                        right(offsetX);
                        top(offsetY);
                        break;
                    case LEFT_BOTTOM:
                        left(offsetX);
                        bottom(offsetY);
                        break;
                    case RIGHT_BOTTOM:
                        right(offsetX);
                        bottom(offsetY);
                        break;
                    case LEFT:
                        left(offsetX);
                        break;
                    case RIGHT:
                        right(offsetX);
                        break;
                    case BOTTOM:
                        bottom(offsetY);
                        break;
                    case TOP:
                        top(offsetY);
                        break;
                    case CENTER:
                        center(offsetX, offsetY);
                        break;
                }
                // FrameLayout params built from the edited bounds: their width and height set the
                // size, and the left and top margins place the view at oriLeft and oriTop.
                LayoutParams layoutParams = new LayoutParams(oriRight - oriLeft, oriBottom - oriTop);
                layoutParams.setMargins(oriLeft, oriTop, 0, 0);
                setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_UP:
                requestLayout();
                int endX = (int) event.getRawX();
                int endY = (int) event.getRawY();
                // A click means under 10px of travel on each axis and a press shorter than 200 ms.
                boolean isClick = Math.abs(endX - startX) < 10 && Math.abs(endY - startY) < 10;
                if (mOnClickListener != null && isClick && System.currentTimeMillis() - mTouchTime < 200) {
                    mOnClickListener.onClick(this);
                }
                break;
            default:
                return false;
        }

        // Returning true for ACTION_DOWN is what makes the later move and up events arrive here.
        return true;
    }

    /**
     * Moves all four edges together, then pushes the box back inside the limits at its current
     * size. With width 300 and screenWidth 1000, oriLeft 750 gives oriRight 1050, which is clamped
     * to 1000, and oriLeft becomes 700.
     */
    private void center(int offX, int offY) {
        oriLeft += offX;
        oriTop += offY;
        oriRight += offX;
        oriBottom += offY;
        if (oriLeft < 0) {
            oriLeft = 0 + 0;
            oriRight = 0 + getWidth();
        }
        if (oriRight > screenWidth) {
            oriRight = screenWidth;
            oriLeft = oriRight - getWidth();
        }
        if (oriTop < 0) {
            oriTop = 0 + 0;
            oriBottom = 0 + getHeight();
        }
        if (oriBottom > screenHeight) {
            oriBottom = screenHeight;
            oriTop = oriBottom - getHeight();
        }
    }

    /**
     * Clamps the left edge at 0, then holds minWidth by moving it back. With oriRight 800 and
     * minWidth 360, a drag to oriLeft 600 ends at 440.
     */
    private void left(int offsetX) {
        oriLeft += offsetX;
        if (oriLeft < 0) {
            oriLeft = 0;
        }
        if (oriRight - oriLeft < minWidth) {
            oriLeft = oriRight - minWidth;
        }
    }

    /**
     * The right edge is capped at screenWidth, and the minimum-width check runs last, so it can
     * push the edge past that cap.
     */
    private void right(int offsetX) {
        oriRight += offsetX;
        if (oriRight > screenWidth) {
            oriRight = screenWidth;
        }
        if (oriRight - oriLeft < minWidth) {
            oriRight = oriLeft + minWidth;
        }
    }

    /**
     * Same pattern for the top edge: clamped at 0, then kept at least minHeight above oriBottom.
     */
    private void top(int offsetY) {
        oriTop += offsetY;
        if (oriTop < 0) {
            oriTop = 0;
        }
        if (oriBottom - oriTop < minHeight) {
            oriTop = oriBottom - minHeight;
        }
    }

    /**
     * The bottom edge is capped at screenHeight, and the minimum-height check runs last and takes
     * priority over that cap.
     */
    private void bottom(int offsetY) {
        oriBottom += offsetY;
        if (oriBottom > screenHeight) {
            oriBottom = screenHeight;
        }
        if (oriBottom - oriTop < minHeight) {
            oriBottom = oriTop + minHeight;
        }
    }

    /**
     * Corners are tested before edges, so a touch inside two bands counts as a corner; the width
     * and height come from the current bounds. With a 90px band and a width of 600, x 550 and y 20
     * give RIGHT_TOP.
     */
    protected int getDirection(int x, int y) {
        int left = getLeft();
        int right = getRight();
        int bottom = getBottom();
        int top = getTop();
        if (x < touchAreaLength && y < touchAreaLength) {
            return LEFT_TOP;
        }
        if (x < touchAreaLength && (bottom - top) - y < touchAreaLength) {
            return LEFT_BOTTOM;
        }
        if ((right - left) - x < touchAreaLength && y < touchAreaLength) {
            return RIGHT_TOP;
        }
        if ((right - left) - x < touchAreaLength && (bottom - top) - y < touchAreaLength) {
            return RIGHT_BOTTOM;
        }
        if (x < touchAreaLength) {
            return LEFT;
        }
        if (y < touchAreaLength) {
            return TOP;
        }
        if ((right - left) - x < touchAreaLength) {
            return RIGHT;
        }
        if ((bottom - top) - y < touchAreaLength) {
            return BOTTOM;
        }
        return CENTER;
    }
}
