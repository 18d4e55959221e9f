/*
 * Connects DisableActivity to its layout. It looks up tvEmail under the given root view and stores
 * it in the activity's field. Clicks on btnConfirm are sent to the activity's onViewClicked.
 * unbind clears the field and the listener, and it may run only once.
 */
package com.android.youth.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * Binder for DisableActivity: the appeal address and the back-to-login button.
 */
public class DisableActivity_ViewBinding implements Unbinder {
  private DisableActivity target;

  private View btnConfirmView;

  public DisableActivity_ViewBinding(DisableActivity target) {
    // With no root given, the window's decor view is used, so every view in the activity is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public DisableActivity_ViewBinding(final DisableActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView. The text argument names the field
    // in the error message.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DisableActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
