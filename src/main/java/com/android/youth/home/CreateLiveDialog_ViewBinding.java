/*
 * Binds six views of the creation dialog to its fields and sends clicks on five of them to
 * onViewClicked. Each click goes through a debouncing listener. The clickable views are also kept
 * in fields of this binder, so unbind can detach those listeners after it clears the dialog's
 * fields. ButterKnife.bind(this, view) in the dialog reaches the two-argument constructor with the
 * inflated layout as the search root.
 */
package com.android.youth.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.DrawableTextView;

public class CreateLiveDialog_ViewBinding implements Unbinder {
  private CreateLiveDialog target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor.
   */
  private View ivCreateBackClick;
  private View tvRulesClick;
  private View tvVideoLiveClick;
  private View tvAudioLiveClick;
  private View tvChatLiveClick;

  @UiThread
  public CreateLiveDialog_ViewBinding(CreateLiveDialog target) {
    // This form searches the dialog window's decor view instead of a given layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLiveDialog_ViewBinding(final CreateLiveDialog target, View source) {
    this.target = target;

    View view;
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    // findRequiredView throws if the id is absent. The text names both the field and the method,
    // for the error message.
    view = Utils.findRequiredView(source, R.id.ivCreateBack, "field 'ivCreateBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.ivCreateBack = Utils.castView(view, R.id.ivCreateBack, "field 'ivCreateBack'", ImageView.class);
    ivCreateBackClick = view;
    // DebouncingOnClickListener drops a second click arriving before the first is released, so a
    // double tap can't start two activities or open two rules dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which tells the buttons apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", DrawableTextView.class);
    tvRulesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoLive, "field 'tvVideoLive' and method 'onViewClicked'");
    target.tvVideoLive = Utils.castView(view, R.id.tvVideoLive, "field 'tvVideoLive'", DrawableTextView.class);
    tvVideoLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudioLive, "field 'tvAudioLive' and method 'onViewClicked'");
    target.tvAudioLive = Utils.castView(view, R.id.tvAudioLive, "field 'tvAudioLive'", DrawableTextView.class);
    tvAudioLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChatLive, "field 'tvChatLive' and method 'onViewClicked'");
    target.tvChatLive = Utils.castView(view, R.id.tvChatLive, "field 'tvChatLive'", DrawableTextView.class);
    tvChatLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateLiveDialog target = this.target;
    // Repeated unbind calls fail here rather than hitting the null listener references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitle = null;
    target.ivCreateBack = null;
    target.tvRules = null;
    target.tvVideoLive = null;
    target.tvAudioLive = null;
    target.tvChatLive = null;

    // Each anonymous listener captures target, so it is removed to stop the views from holding the
    // dialog after unbinding.
    ivCreateBackClick.setOnClickListener(null);
    ivCreateBackClick = null;
    tvRulesClick.setOnClickListener(null);
    tvRulesClick = null;
    tvVideoLiveClick.setOnClickListener(null);
    tvVideoLiveClick = null;
    tvAudioLiveClick.setOnClickListener(null);
    tvAudioLiveClick = null;
    tvChatLiveClick.setOnClickListener(null);
    tvChatLiveClick = null;
  }
}
