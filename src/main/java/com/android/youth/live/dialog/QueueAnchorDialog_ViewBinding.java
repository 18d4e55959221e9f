/*
 * Fills QueueAnchorDialog's view fields and its close-click handler from views found in the
 * dialog's layout, and clears them again on unbind.
 */
package com.android.youth.live.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QueueAnchorDialog_ViewBinding implements Unbinder {
  private QueueAnchorDialog target;

  private View ivCloseView;

  public QueueAnchorDialog_ViewBinding(QueueAnchorDialog target) {
    // Searches the dialog window's decor view, so the window must exist and its layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QueueAnchorDialog_ViewBinding(final QueueAnchorDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Each required lookup throws IllegalStateException if the id is not found under source.
    View view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    // Debouncing ignores rapid repeat clicks, so a double tap dismisses only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QueueAnchorDialog target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
