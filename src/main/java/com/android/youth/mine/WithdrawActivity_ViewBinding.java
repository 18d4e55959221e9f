/*
 * Binds a WithdrawActivity to its layout. The constructor finds seven views and stores them in the
 * activity's fields. It then gives the unbind link, the withdraw-all text and the submit button
 * debounced click listeners, and all three call the activity's onViewClicked, which tells them
 * apart by id. unbind works once: it clears the activity fields, detaches the three listeners and
 * drops its own references, and it throws on a later call.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View tvUnbindView;

  private View tvWithdrawAllView;

  private View btnSubmitView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // The one-argument form searches from the window's decor view, so it must run after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tvPayeeName, "field 'tvPayeeName'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tvAlipayAccount, "field 'tvAlipayAccount'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.tvPredictAmount = Utils.findRequiredViewAsType(source, R.id.tvPredictAmount, "field 'tvPredictAmount'", TextView.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tvMaxAmount, "field 'tvMaxAmount'", TextView.class);
    target.tvMaxWithdraw = Utils.findRequiredViewAsType(source, R.id.tvMaxWithdraw, "field 'tvMaxWithdraw'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // The three clickable views have no fields in the activity. They are held here only so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvUnbind, "method 'onViewClicked'");
    tvUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWithdrawAll, "method 'onViewClicked'");
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, which limits
    // repeated submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tvPayeeName = null;
    target.tvAlipayAccount = null;
    target.etValue = null;
    target.tvPredictAmount = null;
    target.tvMaxAmount = null;
    target.tvMaxWithdraw = null;
    target.tvRemark = null;

    tvUnbindView.setOnClickListener(null);
    tvUnbindView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
