/*
 * Fills GiftListDialog's banner and balance fields from a root view and connects two buttons,
 * recharge and confirm, to one shared onViewClicked(View) handler. The tapped view is passed
 * through, so the handler's switch on its id picks the branch. unbind clears the fields and both
 * listeners and throws if called again.
 */
package com.android.youth.live.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.DrawableTextView;
import com.stx.xhb.androidx.XBanner;

public class GiftListDialog_ViewBinding implements Unbinder {
  private GiftListDialog target;

  private View tvRechargeView;

  private View btnConfirmView;

  public GiftListDialog_ViewBinding(GiftListDialog dialog) {
    // Searches for the ids under the dialog window's decor view.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public GiftListDialog_ViewBinding(final GiftListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or its view has another type. The quoted text names the
    // field in the error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.tvTotalBeans = Utils.findRequiredViewAsType(source, R.id.tvTotalBeans, "field 'tvTotalBeans'", DrawableTextView.class);
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeView = view;
    // Debounced, so rapid repeat taps on recharge are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // Same handler as recharge. The debounce here keeps a double tap from sending the gift twice
    // through one click burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftListDialog target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.tvTotalBeans = null;

    // Both listeners are removed so neither button keeps a reference to the dialog.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
