/*
 * Binds InformationManagerActivity's hide-info view and attaches one debouncing click listener
 * that calls both of the activity's onViewClicked methods. unbind clears the field and listener
 * and throws if the bindings were already cleared.
 */
package com.android.youth.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.DrawableTextView;

public class InformationManagerActivity_ViewBinding implements Unbinder {
  private InformationManagerActivity target;

  private View tvHideInfoView;

  /**
   * With no explicit root, views are looked up under the activity window's decor view.
   */
  public InformationManagerActivity_ViewBinding(InformationManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InformationManagerActivity_ViewBinding(final InformationManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the two click handlers bound to the same id.
    view = Utils.findRequiredView(source, R.id.tvHideInfo, "field 'tvHideInfo', method 'onViewClicked', and method 'onViewClicked'");
    target.tvHideInfo = Utils.castView(view, R.id.tvHideInfo, "field 'tvHideInfo'", DrawableTextView.class);
    tvHideInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order matters: the toggle runs first, so the save request sees the updated selected
        // state.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InformationManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHideInfo = null;

    tvHideInfoView.setOnClickListener(null);
    tvHideInfoView = null;
  }
}
