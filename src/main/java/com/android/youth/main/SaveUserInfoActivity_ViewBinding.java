/*
 * Links SaveUserInfoActivity's annotated fields to views found under a root view and routes clicks
 * on the profile rows and the save button to its onViewClicked. The constructor runs once per
 * binding and fills the target's fields in a fixed sequence; unbind reverses this by clearing
 * those fields and the listeners. The two methods must be called in that order, and a second
 * unbind fails because the target reference is cleared on the first.
 */
package com.android.youth.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.MyEditView;

public class SaveUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here means unbind has already run.
   */
  private SaveUserInfoActivity target;

  /**
   * Each of these view fields keeps one clicked view only so that unbind can remove its listener.
   * The suffixes are left as they stand.
   */
  private View view7f080249;

  private View view7f08024e;

  private View view7f08025a;

  private View view7f08024a;

  private View view7f080252;

  private View view7f080251;

  private View view7f080255;

  private View view7f080253;

  private View view7f080254;

  private View view7f08024d;

  private View view7f08024c;

  private View view7f0800af;

  public SaveUserInfoActivity_ViewBinding(SaveUserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public SaveUserInfoActivity_ViewBinding(final SaveUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given class. The quoted text names the field in the
    // error raised when the view is missing or has the wrong type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rbMan, "field 'rbMan'", RadioButton.class);
    target.rbWomen = Utils.findRequiredViewAsType(source, R.id.rbWomen, "field 'rbWomen'", RadioButton.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.etNickname, "field 'etNickname'", TextView.class);
    target.tvNicknameLength = Utils.findRequiredViewAsType(source, R.id.tvNicknameLength, "field 'tvNicknameLength'", TextView.class);
    target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tvInputLength, "field 'tvInputLength'", TextView.class);
    target.etUserIntroduce = Utils.findRequiredViewAsType(source, R.id.etUserIntroduce, "field 'etUserIntroduce'", EditText.class);
    // Views that are both a field and a click target are looked up once, then cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.mevAge, "field 'mevAge' and method 'onViewClicked'");
    target.mevAge = Utils.castView(view, R.id.mevAge, "field 'mevAge'", MyEditView.class);
    view7f080249 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a fast double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHeight, "field 'mevHeight' and method 'onViewClicked'");
    target.mevHeight = Utils.castView(view, R.id.mevHeight, "field 'mevHeight'", MyEditView.class);
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevWeight, "field 'mevWeight' and method 'onViewClicked'");
    target.mevWeight = Utils.castView(view, R.id.mevWeight, "field 'mevWeight'", MyEditView.class);
    view7f08025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevEducation, "field 'mevEducation' and method 'onViewClicked'");
    target.mevEducation = Utils.castView(view, R.id.mevEducation, "field 'mevEducation'", MyEditView.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevMarry, "field 'mevMarry' and method 'onViewClicked'");
    target.mevMarry = Utils.castView(view, R.id.mevMarry, "field 'mevMarry'", MyEditView.class);
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevLivePlace, "field 'mevLivePlace' and method 'onViewClicked'");
    target.mevLivePlace = Utils.castView(view, R.id.mevLivePlace, "field 'mevLivePlace'", MyEditView.class);
    view7f080251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevNativePlace, "field 'mevNativePlace' and method 'onViewClicked'");
    target.mevNativePlace = Utils.castView(view, R.id.mevNativePlace, "field 'mevNativePlace'", MyEditView.class);
    view7f080255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome' and method 'onViewClicked'");
    target.mevMonthlyIncome = Utils.castView(view, R.id.mevMonthlyIncome, "field 'mevMonthlyIncome'", MyEditView.class);
    view7f080253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevNational, "field 'mevNational' and method 'onViewClicked'");
    target.mevNational = Utils.castView(view, R.id.mevNational, "field 'mevNational'", MyEditView.class);
    view7f080254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHasHouse, "field 'mevHasHouse' and method 'onViewClicked'");
    target.mevHasHouse = Utils.castView(view, R.id.mevHasHouse, "field 'mevHasHouse'", MyEditView.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mevHasCar, "field 'mevHasCar' and method 'onViewClicked'");
    target.mevHasCar = Utils.castView(view, R.id.mevHasCar, "field 'mevHasCar'", MyEditView.class);
    view7f08024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only as a field; its check listener is attached in the activity's onCreate.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // btnSave has no field in the activity. Only its click routing is bound, and the view is still
    // remembered so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view7f0800af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SaveUserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear views that are no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity first, so the binding no longer holds the activity from
    // here on.
    this.target = null;

    // Clears each bound field so the activity stops referring to views of its discarded layout.
    target.ivHeader = null;
    target.rbMan = null;
    target.rbWomen = null;
    target.etNickname = null;
    target.tvNicknameLength = null;
    target.tvInputLength = null;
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
    target.radioGroup = null;

    // Removes each listener, since every listener keeps a reference to the activity through its
    // onViewClicked call.
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080251.setOnClickListener(null);
    view7f080251 = null;
    view7f080255.setOnClickListener(null);
    view7f080255 = null;
    view7f080253.setOnClickListener(null);
    view7f080253 = null;
    view7f080254.setOnClickListener(null);
    view7f080254 = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    view7f08024c.setOnClickListener(null);
    view7f08024c = null;
    view7f0800af.setOnClickListener(null);
    view7f0800af = null;
  }
}
