/*
 * Binds a ValidPhotoPwdDialog to a view tree. The constructor stores the four password fields in
 * the dialog and gives the submit button a debounced click listener that calls the dialog's
 * no-argument onViewClicked. unbind can run once: it nulls the dialog's fields and detaches the
 * listener, and it throws on a second call.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class ValidPhotoPwdDialog_ViewBinding implements Unbinder {
  private ValidPhotoPwdDialog target;

  private View btnSubmitView;

  public ValidPhotoPwdDialog_ViewBinding(final ValidPhotoPwdDialog target, View source) {
    this.target = target;

    View view;
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.etPwd3, "field 'etPwd3'", EditText.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.etPwd4, "field 'etPwd4'", EditText.class);
    // The submit button has no field in the dialog. Only this object keeps it, so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ValidPhotoPwdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
