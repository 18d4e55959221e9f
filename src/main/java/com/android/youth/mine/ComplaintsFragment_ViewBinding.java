/*
 * Attaches ComplaintsFragment to its inflated layout. The constructor finds each required view
 * under source and stores six of them in the fragment's fields. The phone-report and submit
 * buttons get debouncing listeners that both call onViewClicked with the clicked view, which tells
 * them apart by id. unbind clears the fields, removes the listeners and releases the buttons, and
 * it works only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class ComplaintsFragment_ViewBinding implements Unbinder {
  private ComplaintsFragment target;

  private View btnTelephoneReport;

  private View btnSubmit;

  /**
   * The root view must be passed in; unlike the activity bindings there is no window-based
   * constructor.
   */
  @UiThread
  public ComplaintsFragment_ViewBinding(final ComplaintsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.etNo = Utils.findRequiredViewAsType(source, R.id.etNo, "field 'etNo'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnTelephoneReport, "method 'onViewClicked'");
    btnTelephoneReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler switch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintsFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNo = null;
    target.tvName = null;
    target.etReason = null;
    target.etContent = null;
    target.mRecyclerView = null;
    target.tvRemark = null;

    // Listeners are removed before the button references are dropped, so the buttons no longer
    // call into the fragment.
    btnTelephoneReport.setOnClickListener(null);
    btnTelephoneReport = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
