/*
 * Wires a SearchFragment to the views inside its root view and tears that wiring down again. The
 * constructor looks up each view by id, stores most of them in the fragment's fields and sends
 * clicks on sixteen views to the fragment's single onViewClicked method. unbind reverses this: it
 * clears the fragment's fields and detaches every listener. unbind must be called at most once,
 * after the constructor; a second call throws.
 */
package com.android.youth.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.MyEditView;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is also how a repeated unbind is
   * detected.
   */
  private SearchFragment target;

  /**
   * Each click target is kept here only so unbind can remove its listener later; the fragment does
   * not hold the tv and btnFind views at all.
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
  private View mevHobbyView;
  private View tvHasHouseView;
  private View tvHasCarView;
  private View tvSameCityView;
  private View btnFindView;

  /**
   * The target parameter is final because every anonymous click listener below captures it. Each
   * lookup uses the library's required-view helpers, which throw when the id is missing from
   * source or the view has the wrong type, so a layout without any one of these ids fails here at
   * bind time.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // etSearch and flTitle are only bound to fields; clicks on them are not handled here.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    // The description string is used only in the library's error message when the view is missing;
    // the view is looked up once and used both for the field cast and for the listener.
    view = Utils.findRequiredView(source, R.id.mevAge, "field 'mevAge' and method 'onViewClicked'");
    target.mevAge = Utils.castView(view, R.id.mevAge, "field 'mevAge'", MyEditView.class);
    mevAgeView = view;
    // The library's debouncing listener ignores a click that arrives before the re-enable it
    // posted after an earlier click has run. This blocks rapid double taps across all debounced
    // views. The fragment's onViewClicked therefore receives a single call and must tell sources
    // apart by p0's id.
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
    view = Utils.findRequiredView(source, R.id.mevHobby, "field 'mevHobby' and method 'onViewClicked'");
    target.mevHobby = Utils.castView(view, R.id.mevHobby, "field 'mevHobby'", MyEditView.class);
    mevHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views have no field on the fragment; they exist here only to be clickable, so
    // the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.tvHasHouse, "method 'onViewClicked'");
    tvHasHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHasCar, "method 'onViewClicked'");
    tvHasCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSameCity, "method 'onViewClicked'");
    tvSameCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last listener; all sixteen listeners forward to the same onViewClicked, so adding a view
    // means adding both a lookup here and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.btnFind, "method 'onViewClicked'");
    btnFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target before touching anything else. A second call then fails fast instead
   * of reaching the view fields, which are already null.
   */
  @Override
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment no longer reaches views after unbinding;
    // only etSearch, flTitle and the twelve mev fields exist on the fragment.
    target.etSearch = null;
    target.flTitle = null;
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
    target.mevHobby = null;

    // Removing each listener breaks the view-to-listener-to-fragment reference chain; the local
    // field is then nulled so this binding also drops the view.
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
    mevHobbyView.setOnClickListener(null);
    mevHobbyView = null;
    tvHasHouseView.setOnClickListener(null);
    tvHasHouseView = null;
    tvHasCarView.setOnClickListener(null);
    tvHasCarView = null;
    tvSameCityView.setOnClickListener(null);
    tvSameCityView = null;
    btnFindView.setOnClickListener(null);
    btnFindView = null;
  }
}
