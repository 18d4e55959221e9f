/*
 * Fills SaveHobbyActivity's mHobbyLabels field from the given root. It sends clicks on ivBack,
 * tvSkip and btnSave to the one onViewClicked method, which tells them apart by the view's id.
 * Only the label view becomes a field. The three buttons are kept only here, so unbind can remove
 * their listeners. unbind may run only once.
 */
package com.android.youth.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.donkingliang.labels.LabelsView;

/**
 * Binder for SaveHobbyActivity. It fills the label field and routes back, skip and save to
 * onViewClicked.
 */
public class SaveHobbyActivity_ViewBinding implements Unbinder {
  private SaveHobbyActivity target;

  private View ivBackView;

  private View tvSkipView;

  private View btnSaveView;

  public SaveHobbyActivity_ViewBinding(SaveHobbyActivity target) {
    // The window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SaveHobbyActivity_ViewBinding(final SaveHobbyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a LabelsView, naming the field in the
    // message.
    target.mHobbyLabels = Utils.findRequiredViewAsType(source, R.id.mHobbyLabels, "field 'mHobbyLabels'", LabelsView.class);
    // Throws if ivBack is missing. Each later lookup reuses the same local variable.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores repeat clicks until its queued re-enable runs, so a double
    // tap on save acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "method 'onViewClicked'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveHobbyActivity target = this.target;
    // Throws on a second call, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHobbyLabels = null;

    // Every click listener is removed, so the views no longer hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
