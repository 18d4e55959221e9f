/*
 * Connects MakeWishDialog's five bound fields and its cancel and confirm buttons to the views
 * under source, and reverses this in unbind. Both buttons share the single onViewClicked(View)
 * handler, which tells them apart by the id of the view passed in. Only the two-argument
 * constructor exists, so the caller supplies the root to search.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class MakeWishDialog_ViewBinding implements Unbinder {
  private MakeWishDialog target;

  private View viewBtnCancel;

  private View viewBtnConfirm;

  @UiThread
  public MakeWishDialog_ViewBinding(final MakeWishDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view is not of the requested class.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvInputLength = Utils.findRequiredViewAsType(source, R.id.tvInputLength, "field 'tvInputLength'", TextView.class);
    target.tvNeedBeans = Utils.findRequiredViewAsType(source, R.id.tvNeedBeans, "field 'tvNeedBeans'", DrawableTextView.class);
    target.tvTotalBeans = Utils.findRequiredViewAsType(source, R.id.tvTotalBeans, "field 'tvTotalBeans'", DrawableTextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    viewBtnCancel = view;
    // Debouncing drops a tap that arrives right after another, so a rapid double tap on confirm
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeWishDialog target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvInputLength = null;
    target.tvNeedBeans = null;
    target.tvTotalBeans = null;
    target.tvRemark = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
