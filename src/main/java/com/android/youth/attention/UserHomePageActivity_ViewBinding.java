/*
 * Binds the views of a user home page screen onto UserHomePageActivity's fields and sends taps on
 * ten views to its single onViewClicked handler. The constructor looks up each view by id under a
 * root view, casts it where the field needs a type, and keeps the ten clickable views in private
 * fields so unbind can detach their listeners later. unbind may run only once: it nulls the target
 * first, so a second call throws, and then clears every field it set and removes each listener.
 * Between the two calls the activity's fields point at live views.
 */
package com.android.youth.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.view.DrawableTextView;
import com.donkingliang.labels.LabelsView;
import com.stx.xhb.androidx.XBanner;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private UserHomePageActivity target;

  /**
   * One reference is kept for each view that got a click listener, including views with no
   * matching activity field, so unbind can remove the listener without another lookup.
   */
  private View viewTvInputPassword;

  private View viewTvWatchLive;

  private View viewTvAddAttention;

  private View viewTvNative;

  private View viewTvPlace;

  private View viewIvBack;

  private View viewTvDirectMessage;

  private View viewTvComplaints;

  private View viewIvMenu;

  private View viewTvAddBlacklist;

  /**
   * Uses the window's decor view as the lookup root, so it finds the views only after the
   * activity's content view has been set; an earlier call fails on the first required lookup.
   */
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException, naming the field or method from its
   * description string, when the id is absent under source. A layout missing any of these ids
   * therefore fails here rather than with a later null pointer.
   */
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the field, stored for unbind
    // and then given its listener.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tvInputPassword, "field 'tvInputPassword' and method 'onViewClicked'");
    target.tvInputPassword = Utils.castView(view, R.id.tvInputPassword, "field 'tvInputPassword'", TextView.class);
    viewTvInputPassword = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first one has been
    // handled, so a quick double tap calls onViewClicked once. Each listener passes the tapped
    // view on, which lets the activity branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.ivUserGender = Utils.findRequiredViewAsType(source, R.id.ivUserGender, "field 'ivUserGender'", ImageView.class);
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tvUserID, "field 'tvUserID'", TextView.class);
    // tvWatchLive and tvAddAttention are cast to DrawableTextView, so the layout must use that
    // type for these ids or castView throws.
    view = Utils.findRequiredView(source, R.id.tvWatchLive, "field 'tvWatchLive' and method 'onViewClicked'");
    target.tvWatchLive = Utils.castView(view, R.id.tvWatchLive, "field 'tvWatchLive'", DrawableTextView.class);
    viewTvWatchLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserIntroduce = Utils.findRequiredViewAsType(source, R.id.tvUserIntroduce, "field 'tvUserIntroduce'", TextView.class);
    target.mHobbyLabels = Utils.findRequiredViewAsType(source, R.id.mHobbyLabels, "field 'mHobbyLabels'", LabelsView.class);
    target.tvCriteriaInfo = Utils.findRequiredViewAsType(source, R.id.tvCriteriaInfo, "field 'tvCriteriaInfo'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // Found without a type, so bgTitle is held as a plain View.
    target.bgTitle = Utils.findRequiredView(source, R.id.bgTitle, "field 'bgTitle'");
    view = Utils.findRequiredView(source, R.id.tvAddAttention, "field 'tvAddAttention' and method 'onViewClicked'");
    target.tvAddAttention = Utils.castView(view, R.id.tvAddAttention, "field 'tvAddAttention'", DrawableTextView.class);
    viewTvAddAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvMarry = Utils.findRequiredViewAsType(source, R.id.tvMarry, "field 'tvMarry'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tvNational, "field 'tvNational'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPlace, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = Utils.castView(view, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    viewTvPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNative, "field 'tvNative' and method 'onViewClicked'");
    target.tvNative = Utils.castView(view, R.id.tvNative, "field 'tvNative'", TextView.class);
    viewTvNative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'tvWeight'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tvMonthIncome, "field 'tvMonthIncome'", TextView.class);
    // These containers and viewLoading get fields but no listeners.
    target.clComplaints = Utils.findRequiredViewAsType(source, R.id.clComplaints, "field 'clComplaints'", ConstraintLayout.class);
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.clDisable = Utils.findRequiredViewAsType(source, R.id.clDisable, "field 'clDisable'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four ids get a listener only. The activity has no field for them, so unbind clears
    // only the stored view references.
    view = Utils.findRequiredView(source, R.id.tvComplaints, "method 'onViewClicked'");
    viewTvComplaints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddBlacklist, "method 'onViewClicked'");
    viewTvAddBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDirectMessage, "method 'onViewClicked'");
    viewTvDirectMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Takes target into a local and nulls this.target before clearing anything, so a second call
   * throws instead of touching the fields again.
   */
  @Override
  public void unbind() {
    UserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops holding views once its layout
    // is gone.
    target.mBanner = null;
    target.tvInputPassword = null;
    target.ivHeader = null;
    target.tvUserName = null;
    target.ivMember = null;
    target.tvUserAge = null;
    target.ivUserGender = null;
    target.tvUserID = null;
    target.tvWatchLive = null;
    target.tvUserIntroduce = null;
    target.mHobbyLabels = null;
    target.tvCriteriaInfo = null;
    target.mScrollView = null;
    target.bgTitle = null;
    target.tvAddAttention = null;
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
    target.clComplaints = null;
    target.viewLoading = null;
    target.clDisable = null;
    target.ivMenu = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise stay reachable from the view.
    viewTvInputPassword.setOnClickListener(null);
    viewTvInputPassword = null;
    viewTvWatchLive.setOnClickListener(null);
    viewTvWatchLive = null;
    viewTvAddAttention.setOnClickListener(null);
    viewTvAddAttention = null;
    viewTvNative.setOnClickListener(null);
    viewTvNative = null;
    viewTvPlace.setOnClickListener(null);
    viewTvPlace = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
    viewTvComplaints.setOnClickListener(null);
    viewTvComplaints = null;
    viewTvAddBlacklist.setOnClickListener(null);
    viewTvAddBlacklist = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvDirectMessage.setOnClickListener(null);
    viewTvDirectMessage = null;
  }
}
