/*
 * Attaches one debounced click listener to each of SettingActivity's six controls, and each one
 * passes the tapped view on to the shared onViewClicked(View), which switches on its id. Each view
 * is kept in its own field so unbind can detach its listener, and unbind throws if it is called a
 * second time. Unlike the other bindings, this one sets no activity fields, only listeners.
 */
package com.android.youth.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These six fields hold the views in binding order: mevPermissionManager, mevUpdatePwd,
   * mevPushManager, mevInformationManager, btnCancellation, btnLogout.
   */
  private View view7f080256;

  private View view7f080259;

  private View view7f080258;

  private View view7f080250;

  private View view7f0800a0;

  private View view7f0800a8;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the error names onViewClicked as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.mevPermissionManager, "method 'onViewClicked'");
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the switch in onViewClicked can tell the six
        // controls apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevUpdatePwd, "method 'onViewClicked'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevPushManager, "method 'onViewClicked'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevInformationManager, "method 'onViewClicked'");
    view7f080250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancellation, "method 'onViewClicked'");
    view7f0800a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onViewClicked'");
    view7f0800a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked directly instead of being copied to a local, because the activity has
    // no bound fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed and its reference dropped, so the views no longer call back into
    // the finished activity.
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080250.setOnClickListener(null);
    view7f080250 = null;
    view7f0800a0.setOnClickListener(null);
    view7f0800a0 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
