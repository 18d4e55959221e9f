/*
 * Fills BlacklistDialog's list and refresh-layout fields from a root view and sends close-icon
 * taps to onViewClicked. unbind clears the fields and the listener, and a second unbind throws.
 */
package com.android.youth.live.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BlacklistDialog_ViewBinding implements Unbinder {
  private BlacklistDialog target;

  private View ivCloseView;

  public BlacklistDialog_ViewBinding(BlacklistDialog dialog) {
    // Searches for the ids under the dialog window's decor view.
    this(dialog, dialog.getWindow().getDecorView());
  }

  public BlacklistDialog_ViewBinding(final BlacklistDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or has a different view type. The quoted field name goes into
    // that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    // Debounced, so a quick double tap closes the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlacklistDialog target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener stops the close view from holding the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
