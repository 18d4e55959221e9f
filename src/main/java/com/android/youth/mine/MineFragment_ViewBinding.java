/*
 * Connects MineFragment's annotated fields and click handler to the views under a given root. The
 * constructor looks up every view by id, casts and assigns the ones the fragment keeps as fields,
 * and gives each clickable view a debouncing listener that forwards to onViewClicked. References
 * to the clickable views stay here so unbind can detach their listeners and drop them along with
 * the fragment's fields. unbind may run once only; a second call throws.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null and uses that to detect a repeated
   * call.
   */
  private MineFragment target;

  /**
   * Views that carry click listeners, held only so unbind can remove them; the last seven are not
   * fields of the fragment at all.
   */
  private View ivHeaderView;
  private View tvUserNameView;
  private View tvMemberIDView;
  private View tvLoveValueView;
  private View tvBeansNumberView;
  private View tvAttentionNumberView;
  private View tvEditInfoView;
  private View viewEditBgView;
  private View ivQrCodeView;
  private View tvMemberLevelUpView;
  private View tvLoveValueTextView;
  private View tvBeansNumberTextView;
  private View tvAttentionNumberTextView;

  /**
   * Runs on the UI thread, as the annotation states; source is the root searched for every id
   * below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field and method named when the id is absent, so a layout
    // missing any bound id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored, naming the field on
    // a mismatch.
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvMemberID, "field 'tvMemberID' and method 'onViewClicked'");
    target.tvMemberID = Utils.castView(view, R.id.tvMemberID, "field 'tvMemberID'", TextView.class);
    tvMemberIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserMember = Utils.findRequiredViewAsType(source, R.id.ivUserMember, "field 'ivUserMember'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberEndDate = Utils.findRequiredViewAsType(source, R.id.tvMemberEndDate, "field 'tvMemberEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLoveValue, "field 'tvLoveValue' and method 'onViewClicked'");
    target.tvLoveValue = Utils.castView(view, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
    tvLoveValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeansNumber, "field 'tvBeansNumber' and method 'onViewClicked'");
    target.tvBeansNumber = Utils.castView(view, R.id.tvBeansNumber, "field 'tvBeansNumber'", TextView.class);
    tvBeansNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttentionNumber, "field 'tvAttentionNumber' and method 'onViewClicked'");
    target.tvAttentionNumber = Utils.castView(view, R.id.tvAttentionNumber, "field 'tvAttentionNumber'", TextView.class);
    tvAttentionNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    // bgTitle is declared as a plain View, so no cast is needed.
    target.bgTitle = Utils.findRequiredView(source, R.id.bgTitle, "field 'bgTitle'");
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.ivUserGender = Utils.findRequiredViewAsType(source, R.id.ivUserGender, "field 'ivUserGender'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    // Views used only for clicks are never assigned to the fragment; this binding keeps them
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.tvEditInfo, "method 'onViewClicked'");
    tvEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewEditBg, "method 'onViewClicked'");
    viewEditBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQrCode, "method 'onViewClicked'");
    ivQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMemberLevelUp, "method 'onViewClicked'");
    tvMemberLevelUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoveValueText, "method 'onViewClicked'");
    tvLoveValueTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBeansNumberText, "method 'onViewClicked'");
    tvBeansNumberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAttentionNumberText, "method 'onViewClicked'");
    tvAttentionNumberTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Annotated CallSuper, so any subclass overriding unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be released while the
    // fragment lives on; code touching them after unbind sees null.
    target.ivHeader = null;
    target.tvUserName = null;
    target.ivMember = null;
    target.tvMemberID = null;
    target.ivUserMember = null;
    target.tvMemberName = null;
    target.tvMemberEndDate = null;
    target.tvLoveValue = null;
    target.tvBeansNumber = null;
    target.tvAttentionNumber = null;
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.bgTitle = null;
    target.tvUserAge = null;
    target.ivUserGender = null;
    target.ivBg = null;

    // Each listener is removed before its reference is dropped, so the old views no longer call
    // into the fragment.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvMemberIDView.setOnClickListener(null);
    tvMemberIDView = null;
    tvLoveValueView.setOnClickListener(null);
    tvLoveValueView = null;
    tvBeansNumberView.setOnClickListener(null);
    tvBeansNumberView = null;
    tvAttentionNumberView.setOnClickListener(null);
    tvAttentionNumberView = null;
    tvEditInfoView.setOnClickListener(null);
    tvEditInfoView = null;
    viewEditBgView.setOnClickListener(null);
    viewEditBgView = null;
    ivQrCodeView.setOnClickListener(null);
    ivQrCodeView = null;
    tvMemberLevelUpView.setOnClickListener(null);
    tvMemberLevelUpView = null;
    tvLoveValueTextView.setOnClickListener(null);
    tvLoveValueTextView = null;
    tvBeansNumberTextView.setOnClickListener(null);
    tvBeansNumberTextView = null;
    tvAttentionNumberTextView.setOnClickListener(null);
    tvAttentionNumberTextView = null;
  }
}
