/*
 * Binds ExchangeBeansDialog to its layout. It finds three required views and stores them in the
 * dialog's fields, then routes clicks on the exchange-all label and the submit button to
 * onViewClicked through debouncing listeners. unbind undoes the work: it clears those fields and
 * listeners and drops the dialog reference.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class ExchangeBeansDialog_ViewBinding implements Unbinder {
  private ExchangeBeansDialog target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View tvExchangeAllView;
  private View btnSubmitView;

  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  public ExchangeBeansDialog_ViewBinding(ExchangeBeansDialog target, View source) {
    this.target = target;

    View view;
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.tvMaxExchange = Utils.findRequiredViewAsType(source, R.id.tvMaxExchange, "field 'tvMaxExchange'", TextView.class);
    target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tvRatio, "field 'tvRatio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvExchangeAll, "method 'onViewClicked'");
    tvExchangeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method and pass the clicked view, so onViewClicked tells
        // them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeBeansDialog target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValue = null;
    target.tvMaxExchange = null;
    target.tvRatio = null;

    tvExchangeAllView.setOnClickListener(null);
    tvExchangeAllView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
