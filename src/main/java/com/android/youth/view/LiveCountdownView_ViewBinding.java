/*
 * Binds the six digit TextViews of a LiveCountdownView and the close icon's click handler, and
 * undoes both in unbind. The constructor looks up each view by id under source and writes it into
 * the target's fields. unbind then clears those fields and detaches the listener, so it must run
 * once and only after construction.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class LiveCountdownView_ViewBinding implements Unbinder {
  private LiveCountdownView target;

  private View viewIvClose;

  @UiThread
  public LiveCountdownView_ViewBinding(LiveCountdownView target) {
    // The view is both target and source, so the child views are searched for inside the countdown
    // view itself.
    this(target, target);
  }

  @UiThread
  public LiveCountdownView_ViewBinding(final LiveCountdownView target, View source) {
    this.target = target;

    View view;
    target.tvHourTen = Utils.findRequiredViewAsType(source, R.id.tvHourTen, "field 'tvHourTen'", TextView.class);
    target.tvHourBits = Utils.findRequiredViewAsType(source, R.id.tvHourBits, "field 'tvHourBits'", TextView.class);
    target.tvMinTen = Utils.findRequiredViewAsType(source, R.id.tvMinTen, "field 'tvMinTen'", TextView.class);
    target.tvMinBits = Utils.findRequiredViewAsType(source, R.id.tvMinBits, "field 'tvMinBits'", TextView.class);
    target.tvSecondsTen = Utils.findRequiredViewAsType(source, R.id.tvSecondsTen, "field 'tvSecondsTen'", TextView.class);
    target.tvSecondsBits = Utils.findRequiredViewAsType(source, R.id.tvSecondsBits, "field 'tvSecondsBits'", TextView.class);
    // The close icon is kept only in viewIvClose so unbind can remove its listener; the debouncing
    // listener drops rapid repeat taps before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCountdownView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHourTen = null;
    target.tvHourBits = null;
    target.tvMinTen = null;
    target.tvMinBits = null;
    target.tvSecondsTen = null;
    target.tvSecondsBits = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
