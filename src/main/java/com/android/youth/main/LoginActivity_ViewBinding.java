/*
 * ButterKnife binding for LoginActivity. The constructor looks up the two input fields, the
 * send-code label, the agreement checkbox and its text, and assigns them to the activity's fields.
 * It also attaches a debouncing click listener to each of the four clickable views, and every
 * listener forwards the clicked view to onViewClicked, which switches on its id. unbind clears the
 * fields and listeners and may run only once.
 */
package com.android.youth.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * 登录页面
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvSendCodeView;
  private View tvPasswordLoginView;
  private View btnLoginView;
  private View btnRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // tvSendCode is both a field and a click target, so it is found once, cast to TextView, and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.checkAgreement, "field 'checkAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    // The password-login and register views have no field on the activity. Only their listeners
    // are bound, and the views are kept in this object so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tvPasswordLogin, "method 'onViewClicked'");
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onViewClicked'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.checkAgreement = null;
    target.tvAgreement = null;

    // Listeners are detached through the views kept in this object, because the activity's
    // references were cleared just above.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
