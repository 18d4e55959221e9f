/*
 * Butter Knife view binding for PushManagerActivity: the constructor looks up each required view
 * in the source view, casts it and stores it in the activity's fields. It also puts a debounced
 * click listener on the six switch views, and each listener forwards to target.onViewClicked with
 * the clicked view. Those six views are also kept in this object's own fields, so unbind can take
 * their listeners off after the activity's fields have been nulled. unbind may run only once per
 * binding.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.DrawableTextView;

public class PushManagerActivity_ViewBinding implements Unbinder {
  /**
   * Points at the activity until unbind; null means the bindings have already been cleared.
   */
  private PushManagerActivity target;

  /**
   * Holds the clicked view separately from target.tvTotalSwitch, because unbind nulls the target
   * fields before it removes the listeners.
   */
  private View tvTotalSwitchView;

  private View tvAttentionSwitchView;

  private View tvLetterSwitchView;

  private View tvGiftSwitchView;

  private View tvVoiceSwitchView;

  private View tvVibrationSwitchView;

  public PushManagerActivity_ViewBinding(PushManagerActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PushManagerActivity_ViewBinding(final PushManagerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used to build the error message when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tvTotalSwitch, "field 'tvTotalSwitch' and method 'onViewClicked'");
    target.tvTotalSwitch = Utils.castView(view, R.id.tvTotalSwitch, "field 'tvTotalSwitch'", DrawableTextView.class);
    tvTotalSwitchView = view;
    // The debounced listener collapses rapid repeat clicks before forwarding them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttentionSwitch, "field 'tvAttentionSwitch' and method 'onViewClicked'");
    target.tvAttentionSwitch = Utils.castView(view, R.id.tvAttentionSwitch, "field 'tvAttentionSwitch'", DrawableTextView.class);
    tvAttentionSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLetterSwitch, "field 'tvLetterSwitch' and method 'onViewClicked'");
    target.tvLetterSwitch = Utils.castView(view, R.id.tvLetterSwitch, "field 'tvLetterSwitch'", DrawableTextView.class);
    tvLetterSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGiftSwitch, "field 'tvGiftSwitch' and method 'onViewClicked'");
    target.tvGiftSwitch = Utils.castView(view, R.id.tvGiftSwitch, "field 'tvGiftSwitch'", DrawableTextView.class);
    tvGiftSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNotifyTypeText is bound as a field only, with no click handler, so no view reference is
    // kept for it.
    target.tvNotifyTypeText = Utils.findRequiredViewAsType(source, R.id.tvNotifyTypeText, "field 'tvNotifyTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVoiceSwitch, "field 'tvVoiceSwitch' and method 'onViewClicked'");
    target.tvVoiceSwitch = Utils.castView(view, R.id.tvVoiceSwitch, "field 'tvVoiceSwitch'", DrawableTextView.class);
    tvVoiceSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVibrationSwitch, "field 'tvVibrationSwitch' and method 'onViewClicked'");
    target.tvVibrationSwitch = Utils.castView(view, R.id.tvVibrationSwitch, "field 'tvVibrationSwitch'", DrawableTextView.class);
    tvVibrationSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ConstraintLayout Group is bound as a field only, with no listener.
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
  }

  @Override
  public void unbind() {
    PushManagerActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below, while the field is
    // already null.
    this.target = null;

    target.tvTotalSwitch = null;
    target.tvAttentionSwitch = null;
    target.tvLetterSwitch = null;
    target.tvGiftSwitch = null;
    target.tvNotifyTypeText = null;
    target.tvVoiceSwitch = null;
    target.tvVibrationSwitch = null;
    target.mGroup = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    tvTotalSwitchView.setOnClickListener(null);
    tvTotalSwitchView = null;
    tvAttentionSwitchView.setOnClickListener(null);
    tvAttentionSwitchView = null;
    tvLetterSwitchView.setOnClickListener(null);
    tvLetterSwitchView = null;
    tvGiftSwitchView.setOnClickListener(null);
    tvGiftSwitchView = null;
    tvVoiceSwitchView.setOnClickListener(null);
    tvVoiceSwitchView = null;
    tvVibrationSwitchView.setOnClickListener(null);
    tvVibrationSwitchView = null;
  }
}
