/*
 * Connects RegisterAgreementActivity's tvContent field to the TextView with id tvContent in the
 * given view tree, and clears it again in unbind.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.youth.R;

public class RegisterAgreementActivity_ViewBinding implements Unbinder {
  private RegisterAgreementActivity target;

  public RegisterAgreementActivity_ViewBinding(RegisterAgreementActivity target) {
    // The one-argument form searches the activity's window decor view, so the content view must
    // already be set or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAgreementActivity_ViewBinding(RegisterAgreementActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterAgreementActivity target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
