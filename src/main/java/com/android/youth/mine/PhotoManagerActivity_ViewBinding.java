/*
 * Binds PhotoManagerActivity's views from its layout and sends their clicks to it, then undoes all
 * of that in unbind. The constructor finds the recycler view and the photo-password text, and
 * gives that text and the save button one debounced listener each. Both listeners call
 * onViewClicked with the tapped view, so the activity tells them apart by id. unbind may run once
 * only; a second call throws.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class PhotoManagerActivity_ViewBinding implements Unbinder {
  private PhotoManagerActivity target;

  private View tvPhotoPwdView;

  private View btnSaveView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public PhotoManagerActivity_ViewBinding(PhotoManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoManagerActivity_ViewBinding(final PhotoManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A missing view throws here, with the field and method names in the message.
    view = Utils.findRequiredView(source, R.id.tvPhotoPwd, "field 'tvPhotoPwd' and method 'onViewClicked'");
    target.tvPhotoPwd = Utils.castView(view, R.id.tvPhotoPwd, "field 'tvPhotoPwd'", TextView.class);
    tvPhotoPwdView = view;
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
    // Clears the fields and listeners so the released views no longer reach the activity.
    PhotoManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvPhotoPwd = null;

    tvPhotoPwdView.setOnClickListener(null);
    tvPhotoPwdView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
