/*
 * Binds LoveWishActivity's views by id and routes clicks on the back, rules, history and make-wish
 * views to its onViewClicked. The super constructor binds the base list activity's views first.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind clears the
 * activity's view fields and these listeners, then calls the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.android.youth.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class LoveWishActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoveWishActivity target;

  private View ivBackView;

  private View tvRulesView;

  private View tvHistoryWishView;

  private View tvMakeWishView;

  @UiThread
  public LoveWishActivity_ViewBinding(LoveWishActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoveWishActivity_ViewBinding(final LoveWishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flMenu = Utils.findRequiredViewAsType(source, R.id.flMenu, "field 'flMenu'", FrameLayout.class);
    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // tvRules has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tvRules, "method 'onViewClicked'");
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistoryWish, "method 'onViewClicked'");
    tvHistoryWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMakeWish, "method 'onViewClicked'");
    tvMakeWishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoveWishActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.flMenu = null;
    target.viewBg = null;
    target.appBarLayout = null;

    // Removing the listeners means these views no longer hold references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    tvHistoryWishView.setOnClickListener(null);
    tvHistoryWishView = null;
    tvMakeWishView.setOnClickListener(null);
    tvMakeWishView = null;

    super.unbind();
  }
}
