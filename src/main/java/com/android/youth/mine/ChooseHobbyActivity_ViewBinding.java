/*
 * Connects ChooseHobbyActivity to its layout. The constructor finds the label view and the save
 * button under a root view and stores the label view in the activity's field. It routes
 * save-button clicks to onViewClicked through a debouncing listener. unbind undoes this and may be
 * called only once.
 */
package com.android.youth.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.donkingliang.labels.LabelsView;

public class ChooseHobbyActivity_ViewBinding implements Unbinder {
  private ChooseHobbyActivity target;

  private View btnSave;

  @UiThread
  public ChooseHobbyActivity_ViewBinding(ChooseHobbyActivity target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHobbyActivity_ViewBinding(final ChooseHobbyActivity target, View source) {
    this.target = target;

    target.mHobbyLabels = Utils.findRequiredViewAsType(source, R.id.mHobbyLabels, "field 'mHobbyLabels'", LabelsView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHobbyActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHobbyLabels = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
