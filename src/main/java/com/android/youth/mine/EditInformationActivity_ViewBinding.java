/*
 * Connects the views of the edit-information screen to the fields of an EditInformationActivity
 * and routes their clicks to it, using ButterKnife's helpers. The constructor looks up each id
 * under the source view and stores the view in the activity. The eleven MyEditView rows and the
 * save button each get a DebouncingOnClickListener that forwards to the one method
 * target.onViewClicked, which tells them apart by the clicked view's id. Views that carry a
 * listener are also kept in fields here, so unbind can detach them. unbind reverses the
 * constructor and may run only once per binding.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.MyEditView;

public class EditInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind call detects that and
   * throws.
   */
  private EditInformationActivity target;

  /**
   * The save button has no field in the activity, so this is the only reference that lets unbind
   * remove its listener.
   */
  private View btnSaveView;

  private View mevWeightView;

  private View mevHeightView;

  private View mevAgeView;

  private View mevEducationView;

  private View mevMarryView;

  private View mevLivePlaceView;

  private View mevNativePlaceView;

  private View mevMonthlyIncomeView;

  private View mevNationalView;

  private View mevHasHouseView;

  private View mevHasCarView;

  public EditInformationActivity_ViewBinding(EditInformationActivity target) {
    // With no source given, lookups start at the window's decor view, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public EditInformationActivity_ViewBinding(final EditInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type, and the quoted text names the field in that error. The three views bound here
    // get no click listener, so they need no View field for unbind.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", EditText.class);
    target.etUserIntroduce = Utils.findRequiredViewAsType(source, R.id.etUserIntroduce, "field 'etUserIntroduce'", EditText.class);
    // Each clickable row takes three steps: find the view, cast it into the activity's field, and
    // remember the raw view for unbind before attaching the listener.
    view = Utils.findRequiredView(source, R.id.mevAge, "field 'mevAge' and method 'onViewClicked'");
    target.mevAge = Utils.castView(view, R.id.mevAge, "field 'mevAge'", MyEditView.class);
    mevAgeView = view;
    // DebouncingOnClickListener shares one enabled flag across every instance. After a click is
    // forwarded, further clicks on any of these views are dropped until the main looper re-enables
    // the flag, so a double tap reaches onViewClicked once.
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
    // The description names only the method because btnSave is bound for its click alone.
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
    EditInformationActivity target = this.target;
    // A second call fails here instead of hitting null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.ivHeader = null;
    target.etNickname = null;
    target.etUserIntroduce = null;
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

    // Removing each listener first breaks the link from the view back to the activity through the
    // anonymous listener, which captures target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    mevWeightView.setOnClickListener(null);
    mevWeightView = null;
    mevHeightView.setOnClickListener(null);
    mevHeightView = null;
    mevAgeView.setOnClickListener(null);
    mevAgeView = null;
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
  }
}
