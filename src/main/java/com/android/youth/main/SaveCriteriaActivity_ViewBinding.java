/*
 * Wires SaveCriteriaActivity to its layout in the ButterKnife binding style. It looks up each
 * required view by id, fills the activity's twelve MyEditView fields, and attaches a debouncing
 * click listener to all fifteen clickable views. Each listener forwards to target.onViewClicked.
 * unbind reverses everything: it drops the target, nulls the activity fields, and detaches and
 * forgets each listener view, and it may run only once.
 */
package com.android.youth.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.MyEditView;

public class SaveCriteriaActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SaveCriteriaActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View mevAgeView;

  private View mevHeightView;

  private View mevWeightView;

  private View mevEducationView;

  private View mevMarryView;

  private View mevLivePlaceView;

  private View mevNativePlaceView;

  private View mevMonthlyIncomeView;

  private View mevNationalView;

  private View mevHasHouseView;

  private View mevHasCarView;

  private View mevPhotoView;

  /**
   * These three views have no field on the activity; they exist here only for their click
   * listeners.
   */
  private View ivBackView;

  private View tvSkipView;

  private View btnSaveView;

  public SaveCriteriaActivity_ViewBinding(SaveCriteriaActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaveCriteriaActivity_ViewBinding(final SaveCriteriaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mevAge, "field 'mevAge' and method 'onViewClicked'");
    // castView checks that the found view is a MyEditView and reports the field name if it is not.
    target.mevAge = Utils.castView(view, R.id.mevAge, "field 'mevAge'", MyEditView.class);
    mevAgeView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHeight, "field 'mevHeight' and method 'onViewClicked'");
    target.mevHeight = Utils.castView(view, R.id.mevHeight, "field 'mevHeight'", MyEditView.class);
    mevHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevWeight, "field 'mevWeight' and method 'onViewClicked'");
    target.mevWeight = Utils.castView(view, R.id.mevWeight, "field 'mevWeight'", MyEditView.class);
    mevWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevEducation, "field 'mevEducation' and method 'onViewClicked'");
    target.mevEducation = Utils.castView(view, R.id.mevEducation, "field 'mevEducation'", MyEditView.class);
    mevEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevMarry, "field 'mevMarry' and method 'onViewClicked'");
    target.mevMarry = Utils.castView(view, R.id.mevMarry, "field 'mevMarry'", MyEditView.class);
    mevMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevLivePlace, "field 'mevLivePlace' and method 'onViewClicked'");
    target.mevLivePlace = Utils.castView(view, R.id.mevLivePlace, "field 'mevLivePlace'", MyEditView.class);
    mevLivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevNativePlace, "field 'mevNativePlace' and method 'onViewClicked'");
    target.mevNativePlace = Utils.castView(view, R.id.mevNativePlace, "field 'mevNativePlace'", MyEditView.class);
    mevNativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome' and method 'onViewClicked'");
    target.mevMonthlyIncome = Utils.castView(view, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome'", MyEditView.class);
    mevMonthlyIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevNational, "field 'mevNational' and method 'onViewClicked'");
    target.mevNational = Utils.castView(view, R.id.mevNational, "field 'mevNational'", MyEditView.class);
    mevNationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHasHouse, "field 'mevHasHouse' and method 'onViewClicked'");
    target.mevHasHouse = Utils.castView(view, R.id.mevHasHouse, "field 'mevHasHouse'", MyEditView.class);
    mevHasHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHasCar, "field 'mevHasCar' and method 'onViewClicked'");
    target.mevHasCar = Utils.castView(view, R.id.mevHasCar, "field 'mevHasCar'", MyEditView.class);
    mevHasCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevPhoto, "field 'mevPhoto' and method 'onViewClicked'");
    target.mevPhoto = Utils.castView(view, R.id.mevPhoto, "field 'mevPhoto'", MyEditView.class);
    mevPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, skip and save are looked up only to attach a listener; nothing is assigned on the
    // activity.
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
    SaveCriteriaActivity target = this.target;
    // A second unbind fails here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown below so the binding no longer references the activity.
    this.target = null;

    // Nulls the activity's view fields so it stops holding the layout's views.
    target.mevAge = null;
    target.mevHeight = null;
    target.mevWeight = null;
    target.mevEducation = null;
    target.mevMarry = null;
    target.mevLivePlace = null;
    target.mevNativePlace = null;
    target.mevMonthlyIncome = null;
    target.mevNational = null;
    target.mevHasHouse = null;
    target.mevHasCar = null;
    target.mevPhoto = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous classes;
    // the view fields are then cleared too.
    mevAgeView.setOnClickListener(null);
    mevAgeView = null;
    mevHeightView.setOnClickListener(null);
    mevHeightView = null;
    mevWeightView.setOnClickListener(null);
    mevWeightView = null;
    mevEducationView.setOnClickListener(null);
    mevEducationView = null;
    mevMarryView.setOnClickListener(null);
    mevMarryView = null;
    mevLivePlaceView.setOnClickListener(null);
    mevLivePlaceView = null;
    mevNativePlaceView.setOnClickListener(null);
    mevNativePlaceView = null;
    mevMonthlyIncomeView.setOnClickListener(null);
    mevMonthlyIncomeView = null;
    mevNationalView.setOnClickListener(null);
    mevNationalView = null;
    mevHasHouseView.setOnClickListener(null);
    mevHasHouseView = null;
    mevHasCarView.setOnClickListener(null);
    mevHasCarView = null;
    mevPhotoView.setOnClickListener(null);
    mevPhotoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
