/*
 * Binds the dialog's countdown and go views from the inflated layout and routes go-button clicks
 * to the dialog's click method. unbind reverses each step and may run only once per binding.
 */
package com.android.youth.Service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * Provides unbinding from Butter Knife.
 */
public class QueueMikeNoticeDialog_ViewBinding implements Unbinder {
  private QueueMikeNoticeDialog target;

  private View dialogGoView;

  public QueueMikeNoticeDialog_ViewBinding(QueueMikeNoticeDialog target, View source) {
    this.target = target;

    View view;
    target.dialogCountdown = Utils.findRequiredViewAsType(source, R.id.dialog_countdown, "field 'dialogCountdown'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is kept in dialogGoView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.dialog_go, "field 'dialogGo' and method 'click'");
    target.dialogGo = Utils.castView(view, R.id.dialog_go, "field 'dialogGo'", TextView.class);
    dialogGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    QueueMikeNoticeDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCountdown = null;
    target.dialogGo = null;

    dialogGoView.setOnClickListener(null);
    dialogGoView = null;
  }
}
