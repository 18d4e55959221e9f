/*
 * Binds RankListActivity's rank views and two tap targets to the activity, on top of the bindings
 * the parent class makes for the list. The constructor runs super first. It then fills the
 * activity's view fields from the given root and routes taps on tvRules and tvFight to the one
 * onViewClicked, which tells them apart by the view passed in. unbind clears this class's fields
 * and listeners before calling super.unbind. A second call throws because target is already null.
 */
package com.android.youth.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;

public class RankListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private RankListActivity target;

  private View tvRulesView;

  private View tvFightView;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's layout
    // must already be set when this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.clNo1 = Utils.findRequiredView(source, R.id.clNo1, "field 'clNo1'");
    target.clNo2 = Utils.findRequiredView(source, R.id.clNo2, "field 'clNo2'");
    target.clNo3 = Utils.findRequiredView(source, R.id.clNo3, "field 'clNo3'");
    target.clMine = Utils.findRequiredView(source, R.id.clMine, "field 'clMine'");
    target.ivMyHeader = Utils.findRequiredViewAsType(source, R.id.ivMyHeader, "field 'ivMyHeader'", ImageView.class);
    target.ivMyMember = Utils.findRequiredViewAsType(source, R.id.ivMyMember, "field 'ivMyMember'", ImageView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tvMyRank, "field 'tvMyRank'", TextView.class);
    target.tvMyRemark = Utils.findRequiredViewAsType(source, R.id.tvMyRemark, "field 'tvMyRemark'", TextView.class);
    // The view is kept in a field of the binding rather than on the activity, so unbind can still
    // reach it to detach the listener after the activity fields are nulled.
    view = Utils.findRequiredView(source, R.id.tvRules, "method 'onViewClicked'");
    tvRulesView = view;
    // The debouncing listener drops a tap that follows too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFight, "method 'onViewClicked'");
    tvFightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RankListActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind stops here instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNo1 = null;
    target.clNo2 = null;
    target.clNo3 = null;
    target.clMine = null;
    target.ivMyHeader = null;
    target.ivMyMember = null;
    target.tvMyRank = null;
    target.tvMyRemark = null;

    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
    tvFightView.setOnClickListener(null);
    tvFightView = null;

    super.unbind();
  }
}
