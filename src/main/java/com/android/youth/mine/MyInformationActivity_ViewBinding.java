/*
 * Looks up each view field of MyInformationActivity by id and assigns it, and wires seven views to
 * onViewClicked through debounced listeners. A missing id or a view of the wrong type throws while
 * this object is being built, so the layout and the fields must match. unbind clears every
 * assigned field and detaches every listener; a second call throws.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.donkingliang.labels.LabelsView;
import com.stx.xhb.androidx.XBanner;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity is kept so unbind can clear its fields; a null here marks the bindings as already
   * cleared.
   */
  private MyInformationActivity target;

  /**
   * Views with click listeners are kept so unbind can remove the listeners; tvPlace and tvNative
   * are also fields of the activity.
   */
  private View tvPlaceView;

  private View tvNativeView;

  /**
   * ivBack and the four edit views are only click targets, not fields.
   */
  private View ivBackView;

  private View tvEditPhotoView;

  private View tvEditInfoView;

  private View tvEditHobbyView;

  private View tvEditCriteriaView;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class, naming the field in
    // any error.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.ivUserGender = Utils.findRequiredViewAsType(source, R.id.ivUserGender, "field 'ivUserGender'", ImageView.class);
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tvUserID, "field 'tvUserID'", TextView.class);
    target.tvUserIntroduce = Utils.findRequiredViewAsType(source, R.id.tvUserIntroduce, "field 'tvUserIntroduce'", TextView.class);
    target.mHobbyLabels = Utils.findRequiredViewAsType(source, R.id.mHobbyLabels, "field 'mHobbyLabels'", LabelsView.class);
    target.tvCriteriaInfo = Utils.findRequiredViewAsType(source, R.id.tvCriteriaInfo, "field 'tvCriteriaInfo'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // bgTitle is declared as a plain View, so no cast is needed.
    target.bgTitle = Utils.findRequiredView(source, R.id.bgTitle, "field 'bgTitle'");
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tvMarry, "field 'tvMarry'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tvNational, "field 'tvNational'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.tvPlace, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = Utils.castView(view, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    tvPlaceView = view;
    // Taps close together are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNative, "field 'tvNative' and method 'onViewClicked'");
    target.tvNative = Utils.castView(view, R.id.tvNative, "field 'tvNative'", TextView.class);
    tvNativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups continue in field order after the two clickable fields.
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tvMonthIncome, "field 'tvMonthIncome'", TextView.class);
    // For click-only views, only the method is named in the error text.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditPhoto, "method 'onViewClicked'");
    tvEditPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditInfo, "method 'onViewClicked'");
    tvEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditHobby, "method 'onViewClicked'");
    tvEditHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditCriteria, "method 'onViewClicked'");
    tvEditCriteriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is set
    // to null.
    MyInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mBanner = null;
    target.ivHeader = null;
    target.ivMember = null;
    target.tvUserName = null;
    target.tvUserAge = null;
    target.ivUserGender = null;
    target.tvUserID = null;
    target.tvUserIntroduce = null;
    target.mHobbyLabels = null;
    target.tvCriteriaInfo = null;
    target.mScrollView = null;
    target.bgTitle = null;
    target.tvGender = null;
    target.tvMarry = null;
    target.tvEducation = null;
    target.tvCar = null;
    target.tvHouse = null;
    target.tvNational = null;
    target.tvAge = null;
    target.tvPlace = null;
    target.tvNative = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvMonthIncome = null;

    // Removing the listeners stops these views from calling back into the activity.
    tvPlaceView.setOnClickListener(null);
    tvPlaceView = null;
    tvNativeView.setOnClickListener(null);
    tvNativeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEditPhotoView.setOnClickListener(null);
    tvEditPhotoView = null;
    tvEditInfoView.setOnClickListener(null);
    tvEditInfoView = null;
    tvEditHobbyView.setOnClickListener(null);
    tvEditHobbyView = null;
    tvEditCriteriaView.setOnClickListener(null);
    // Unlike MyDiaryActivity_ViewBinding, this class has no base bindings to release.
    tvEditCriteriaView = null;
  }
}
