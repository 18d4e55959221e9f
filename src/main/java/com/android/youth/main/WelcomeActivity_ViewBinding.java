/*
 * Binds ivBg and tvSkip of a WelcomeActivity and sends taps on tvSkip to onViewClicked through a
 * DebouncingOnClickListener, which drops rapid repeat taps. The tvSkip view is also kept in
 * view7f080467 so that unbind can detach the listener. unbind clears everything and throws if it
 * is called a second time.
 */
package com.android.youth.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Holds the tvSkip view, so the listener can still be removed after the target's fields are
   * cleared.
   */
  private View view7f080467;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    // One required lookup serves both the field and the click listener, and castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    view7f080467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvSkip = null;

    // Removing the listener stops later taps from reaching a target that has been unbound.
    view7f080467.setOnClickListener(null);
    view7f080467 = null;
  }
}
