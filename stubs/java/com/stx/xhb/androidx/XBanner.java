/*
 * Stand-in for XBanner (com.stx.xhb.androidx, not served by any registry): a ViewPager of the
 * banner items. Each page is an ImageView, or the given item layout, loaded by the caller's
 * XBannerAdapter; a tap on a page is reported to the OnItemClickListener. With auto play on
 * (the default) the pages turn every 5 s and wrap around; without it they wrap only if
 * setHandLoop(true).
 */
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which can also draw indicator dots over the pages, this stub shows only the
 * pager itself.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int AUTO_PLAY_TIME = 5000;
    // Pages per item when wrapping, so the pager can be turned either way for a long time.
    private static final int LOOP_PAGES = 200;

    private final ViewPager viewPager;
    private final List<Object> data = new ArrayList<>();
    private int itemLayoutResId;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean autoPlayAble = true;
    private boolean handLoop;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (isLooping()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, AUTO_PLAY_TIME);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
        if (!data.isEmpty()) refresh();
    }

    public void setBannerData(List<? extends SimpleBannerInfo> models) {
        setBannerData(0, models);
    }

    public void setBannerData(int layoutResId, List<? extends SimpleBannerInfo> models) {
        itemLayoutResId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public int getRealCount() {
        return data.size();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        refresh();
    }

    public void setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
        refresh();
    }

    /**
     * Turns to item position (0 .. getRealCount()-1).
     */
    public void setBannerCurrentItem(int position) {
        if (position < 0 || position >= data.size()) return;
        if (isLooping()) {
            int current = viewPager.getCurrentItem();
            viewPager.setCurrentItem(current - current % data.size() + position, false);
        } else {
            viewPager.setCurrentItem(position, false);
        }
    }

    private boolean isLooping() {
        return data.size() > 1 && (autoPlayAble || handLoop);
    }

    private void refresh() {
        stopAutoPlay();
        viewPager.setAdapter(new BannerPagerAdapter());
        if (isLooping()) {
            viewPager.setCurrentItem(data.size() * (LOOP_PAGES / 2), false);
        }
        startAutoPlay();
    }

    private void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && isLooping() && isAttachedToWindow()) {
            postDelayed(autoPlay, AUTO_PLAY_TIME);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(autoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The pages hold still under the finger.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? data.size() * LOOP_PAGES : data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = position % data.size();
            Object model = data.get(realPosition);
            View item;
            if (itemLayoutResId != 0) {
                item = LayoutInflater.from(getContext()).inflate(itemLayoutResId, container, false);
            } else {
                item = new ImageView(getContext());
            }
            if (bannerAdapter != null) {
                bannerAdapter.loadBanner(XBanner.this, model, item, realPosition);
            }
            item.setOnClickListener(v -> {
                // Read at click time: setOnItemClickListener(null) turns the clicks off.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, realPosition);
                }
            });
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
