/*
 * Connects PwdLoginActivity to its layout. Each view is looked up under one root view. The four
 * input views are written straight into the activity's fields. The four clickable views are kept
 * in this class's own view fields so that unbind can detach their listeners later.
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
 * Binds the four fields and routes clicks on tvCodeLogin, tvForgetPwd, btnLogin and btnRegister
 * to onViewClicked. unbind undoes both.
 */
public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  private View view7f0c01ab;

  private View view7f0803f6;

  private View view7f0800a7;

  private View view7f0800ae;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.checkAgreement, "field 'checkAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCodeLogin, "method 'onViewClicked'");
    view7f0c01ab = view;
    // The debouncing listener filters taps that come in before an earlier one is handled. Each
    // listener passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'onViewClicked'");
    view7f0803f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onViewClicked'");
    view7f0800a7 = view;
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
    PwdLoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind is caught here instead of calling
    // methods on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPassword = null;
    target.checkAgreement = null;
    target.tvAgreement = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and nulling the
    // fields releases the views.
    view7f0c01ab.setOnClickListener(null);
    view7f0c01ab = null;
    view7f0803f6.setOnClickListener(null);
    view7f0803f6 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
  }
}
