/*
 * Connects a FreeMemberDialog to its inflated layout: the constructor assigns the text and list
 * views and routes confirm clicks to onViewClicked, and unbind undoes all of it.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class FreeMemberDialog_ViewBinding implements Unbinder {
  private FreeMemberDialog target;

  private View btnConfirmView;

  /**
   * Each lookup throws if the id is missing or, for the typed ones, the view is of the wrong
   * class, so a layout change fails here at bind time.
   */
  public FreeMemberDialog_ViewBinding(FreeMemberDialog target, View source) {
    this.target = target;

    target.tvFreeDuration = Utils.findRequiredViewAsType(source, R.id.tvFreeDuration, "field 'tvFreeDuration'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // The debouncing listener drops clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FreeMemberDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFreeDuration = null;
    target.mRecyclerView = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
