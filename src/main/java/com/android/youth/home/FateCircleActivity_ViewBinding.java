/*
 * Binds five of the fate-circle screen's views to its fields and sends clicks on the finish and
 * create buttons to onViewClicked through debouncing listeners. The two buttons are not activity
 * fields, so the binder keeps them itself, only to remove their listeners in unbind.
 */
package com.android.youth.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.FateMenuView;
import com.flyco.tablayout.SlidingTabLayout;
import com.stx.xhb.androidx.XBanner;
import com.sunfusheng.marqueeview.MarqueeView;

public class FateCircleActivity_ViewBinding implements Unbinder {
  private FateCircleActivity target;

  private View ivFinishClick;
  private View tvCreateClick;

  @UiThread
  public FateCircleActivity_ViewBinding(FateCircleActivity target) {
    // The one-argument form searches the whole activity layout through the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FateCircleActivity_ViewBinding(final FateCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mFateMenu = Utils.findRequiredViewAsType(source, R.id.mFateMenu, "field 'mFateMenu'", FateMenuView.class);
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
    // The message names only the method, since this view is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ivFinish, "method 'onViewClicked'");
    ivFinishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCreate, "method 'onViewClicked'");
    tvCreateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FateCircleActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the null references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mFateMenu = null;
    target.mMarqueeView = null;

    // The listeners capture the activity, so they are removed to stop the views from holding it
    // after unbinding.
    ivFinishClick.setOnClickListener(null);
    ivFinishClick = null;
    tvCreateClick.setOnClickListener(null);
    tvCreateClick = null;
  }
}
