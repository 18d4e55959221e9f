/*
 * Fills SavePhotoActivity's mRecyclerView field from the given root. Clicks on ivBack, tvSkip and
 * btnSave all go to onViewClicked, which tells them apart by the view's id. The three clickable
 * views are kept here instead of in the activity, so that unbind can remove their listeners after
 * it clears the grid field. unbind may run only once.
 */
package com.android.youth.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * Binder for SavePhotoActivity: the photo grid, and back, skip and save routed to onViewClicked.
 */
public class SavePhotoActivity_ViewBinding implements Unbinder {
  private SavePhotoActivity target;

  private View ivBackView;

  private View tvSkipView;

  private View btnSaveView;

  public SavePhotoActivity_ViewBinding(SavePhotoActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SavePhotoActivity_ViewBinding(final SavePhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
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
    // btnSave has no field in the activity, and btnSaveView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    // The debouncing listener drops repeat clicks until its queued re-enable runs, so one tap on
    // save starts one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavePhotoActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listeners are removed in the same order they were added. Each reference is cleared once
    // its listener is gone.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
