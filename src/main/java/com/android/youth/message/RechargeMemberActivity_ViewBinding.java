/*
 * Binds RechargeMemberActivity's seven annotated views (the header images, the name and expiry
 * texts and both RecyclerViews) to views found under the given root, and routes btnConfirm clicks
 * to onViewClicked. A view missing from the layout makes the constructor fail at once rather than
 * leaving a null field. unbind reverses this: it clears the target first, so a second call throws,
 * then nulls every field and detaches the click listener.
 */
package com.android.youth.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class RechargeMemberActivity_ViewBinding implements Unbinder {
  private RechargeMemberActivity target;

  /**
   * Holds the confirm button so unbind can remove the listener from that exact view once the
   * activity's fields are cleared.
   */
  private View view7f0800a2;

  public RechargeMemberActivity_ViewBinding(RechargeMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeMemberActivity_ViewBinding(final RechargeMemberActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.packageRecyclerView = Utils.findRequiredViewAsType(source, R.id.packageRecyclerView, "field 'packageRecyclerView'", RecyclerView.class);
    target.privilegeRecyclerView = Utils.findRequiredViewAsType(source, R.id.privilegeRecyclerView, "field 'privilegeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view7f0800a2 = view;
    // Debounced, so a rapid double tap starts one recharge request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.ivMember = null;
    target.tvUserName = null;
    target.tvMemberName = null;
    target.tvEndTime = null;
    target.packageRecyclerView = null;
    target.privilegeRecyclerView = null;

    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
  }
}
