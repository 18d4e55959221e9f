/*
 * Wires a SelectCityDialog to the views in its layout and undoes that wiring. The constructor
 * fills the dialog's view fields and routes clicks on tvComplete and tvClear to its onViewClicked.
 * unbind clears those fields and listeners and may run only once.
 */
package com.android.youth.search;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class SelectCityDialog_ViewBinding implements Unbinder {
  private SelectCityDialog target;

  private View tvCompleteView;
  private View tvClearView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. As a result,
   * the dialog's constructor can use these fields as soon as binding returns.
   */
  public SelectCityDialog_ViewBinding(SelectCityDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbOverseas = Utils.findRequiredViewAsType(source, R.id.rbOverseas, "field 'rbOverseas'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rvProvince, "field 'rvProvince'", RecyclerView.class);
    target.rvOverseas = Utils.findRequiredViewAsType(source, R.id.rvOverseas, "field 'rvOverseas'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    // tvComplete and tvClear are not stored on the dialog; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onViewClicked'");
    tvCompleteView = view;
    // The debouncing listener drops a click that arrives before an earlier click's re-enable has
    // run, so a double tap does not report or dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is read and set to null first, so a second unbind throws instead of reaching the
   * already-cleared view fields.
   */
  @Override
  public void unbind() {
    SelectCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rbHome = null;
    target.rbOverseas = null;
    target.radioGroup = null;
    target.rvProvince = null;
    target.rvOverseas = null;
    target.rvCity = null;

    // Removing the listeners drops the views' references to the dialog through the captured
    // target.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
