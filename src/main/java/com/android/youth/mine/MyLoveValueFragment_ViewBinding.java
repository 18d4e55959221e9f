/*
 * Connects `MyLoveValueFragment`'s bound fields and click handler to views in the inflated layout,
 * and undoes that on `unbind`. The constructor looks up each required view, stores it in the
 * fragment's fields, and routes clicks on the withdraw and exchange views to `onViewClicked`,
 * which switches on the view id. `unbind` clears the fragment's fields and removes both listeners,
 * and it may run only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyLoveValueFragment_ViewBinding implements Unbinder {
  private MyLoveValueFragment target;

  /**
   * Keeps the clicked views so `unbind` can detach their listeners after the fragment's fields are
   * cleared.
   */
  private View tvWithdrawView;
  private View tvExchangeBeansView;

  @UiThread
  public MyLoveValueFragment_ViewBinding(final MyLoveValueFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately if the id is missing from `source` or has the wrong type,
    // instead of leaving a null field.
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tvTotalValue, "field 'tvTotalValue'", TextView.class);
    target.tvWithdrawValue = Utils.findRequiredViewAsType(source, R.id.tvWithdrawValue, "field 'tvWithdrawValue'", TextView.class);
    target.mLoveTabLayout = Utils.findRequiredViewAsType(source, R.id.mLoveTabLayout, "field 'mLoveTabLayout'", SlidingTabLayout.class);
    target.mLoveViewPager = Utils.findRequiredViewAsType(source, R.id.mLoveViewPager, "field 'mLoveViewPager'", ViewPager.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.tvWithdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    // A debouncing listener suppresses rapid repeat clicks; both buttons call the same method with
    // the clicked view, so the fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvExchangeBeans, "method 'onViewClicked'");
    tvExchangeBeansView = view;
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
    MyLoveValueFragment target = this.target;
    // Clearing `target` first makes a second `unbind` call throw instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalValue = null;
    target.tvWithdrawValue = null;
    target.mLoveTabLayout = null;
    target.mLoveViewPager = null;
    target.mGroup = null;

    // Detaching the listeners stops clicks after unbinding from reaching the fragment through the
    // captured `target`.
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvExchangeBeansView.setOnClickListener(null);
    tvExchangeBeansView = null;
  }
}
