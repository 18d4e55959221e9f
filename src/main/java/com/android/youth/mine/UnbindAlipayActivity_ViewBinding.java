/*
 * Wires an UnbindAlipayActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields. It also gives the send-code view and the confirm button debounced
 * click listeners, and both pass the clicked view to the activity's onViewClicked. unbind reverses
 * this once: it nulls the activity fields and detaches both listeners. The two listener views are
 * held in this object's own fields so they can still be reached after the activity's references
 * are cleared.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class UnbindAlipayActivity_ViewBinding implements Unbinder {
  private UnbindAlipayActivity target;

  private View tvSendCodeView;

  private View btnConfirmView;

  public UnbindAlipayActivity_ViewBinding(UnbindAlipayActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // tree, and the activity's content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UnbindAlipayActivity_ViewBinding(final UnbindAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayeeName = Utils.findRequiredViewAsType(source, R.id.tvPayeeName, "field 'tvPayeeName'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tvAlipayAccount, "field 'tvAlipayAccount'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnbindAlipayActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayeeName = null;
    target.tvAlipayAccount = null;
    target.etMobile = null;
    target.etCode = null;
    target.tvSendCode = null;

    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
