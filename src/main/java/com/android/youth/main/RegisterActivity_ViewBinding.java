/*
 * Connects RegisterActivity to its layout. Seven views are looked up under one root view and
 * written into the activity's fields, and clicks on tvSendCode, tvBackLogin and btnRegister go to
 * onViewClicked. The clickable views are kept in this class's view fields so unbind can remove
 * their listeners. unbind also nulls every field and can run only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f080462;

  private View view7f0803c4;

  private View view7f0800ae;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, the decor view is searched, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // tvSendCode is both a field and a click source, so it is found once as a plain View and then
    // cast. A wrong type throws here with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tvSendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tvSendCode, "field 'tvSendCode'", TextView.class);
    view7f080462 = view;
    // The debouncing listener filters taps that come in before an earlier one is handled. Each
    // listener passes the view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.etPasswordAgain, "field 'etPasswordAgain'", EditText.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.checkAgreement, "field 'checkAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBackLogin, "method 'onViewClicked'");
    view7f0803c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'onViewClicked'");
    view7f0800ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second call throw instead of touching fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.checkAgreement = null;
    target.tvAgreement = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    view7f080462.setOnClickListener(null);
    view7f080462 = null;
    view7f0803c4.setOnClickListener(null);
    view7f0803c4 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
