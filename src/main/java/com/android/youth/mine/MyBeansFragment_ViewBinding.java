/*
 * Binds MyBeansFragment's total text, tab layout and pager from the root view, and routes taps on
 * the recharge view to its no-argument onViewClicked. unbind clears those fields and removes the
 * listener, and it throws if called a second time.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyBeansFragment_ViewBinding implements Unbinder {
  private MyBeansFragment target;

  /**
   * Recharge view held only so unbind can remove its listener; the fragment keeps no field for it.
   */
  private View tvRechargeView;

  @UiThread
  public MyBeansFragment_ViewBinding(final MyBeansFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalBeans = Utils.findRequiredViewAsType(source, R.id.tvTotalBeans, "field 'tvTotalBeans'", TextView.class);
    target.mBeansTabLayout = Utils.findRequiredViewAsType(source, R.id.mBeansTabLayout, "field 'mBeansTabLayout'", SlidingTabLayout.class);
    target.mBeansViewPager = Utils.findRequiredViewAsType(source, R.id.mBeansViewPager, "field 'mBeansViewPager'", ViewPager.class);
    // Throws at bind time when the layout lacks the recharge id.
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeView = view;
    // Debounced listener that ignores the clicked view, because the fragment's handler takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBeansFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalBeans = null;
    target.mBeansTabLayout = null;
    target.mBeansViewPager = null;

    // Listener removed before dropping the reference so the old view stops calling into the
    // fragment.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
