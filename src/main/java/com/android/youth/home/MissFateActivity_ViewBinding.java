/*
 * Binds MissFateActivity's tab layout and view pager by id when constructed, and unbind sets both
 * fields to null; a second unbind throws IllegalStateException. There are no click handlers to
 * attach or remove.
 */
package com.android.youth.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MissFateActivity_ViewBinding implements Unbinder {
  private MissFateActivity target;

  @UiThread
  public MissFateActivity_ViewBinding(MissFateActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissFateActivity_ViewBinding(MissFateActivity target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.mSlidingTabLayout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MissFateActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
  }
}
