/*
 * Binds SetPhotoPwdDialog's four password EditText fields from the given view and sends btnSubmit
 * taps to onViewClicked. unbind clears the fields and removes the submit listener, and throws if
 * it is called a second time.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class SetPhotoPwdDialog_ViewBinding implements Unbinder {
  private SetPhotoPwdDialog target;

  /**
   * Holds the btnSubmit view so unbind can detach its listener.
   */
  private View view7f0800b1;

  /**
   * Unlike the activity bindings, there is no one-argument form: the caller has to pass the
   * dialog's root view.
   */
  public SetPhotoPwdDialog_ViewBinding(final SetPhotoPwdDialog target, View source) {
    this.target = target;

    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.etPwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.etPwd2, "field 'etPwd2'", EditText.class);
    target.etPwd3 = Utils.findRequiredViewAsType(source, R.id.etPwd3, "field 'etPwd3'", EditText.class);
    target.etPwd4 = Utils.findRequiredViewAsType(source, R.id.etPwd4, "field 'etPwd4'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    view7f0800b1 = view;
    // Repeat taps are debounced, so a double tap does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPhotoPwdDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.etPwd1 = null;
    target.etPwd2 = null;
    target.etPwd3 = null;
    target.etPwd4 = null;

    view7f0800b1.setOnClickListener(null);
    view7f0800b1 = null;
  }
}
