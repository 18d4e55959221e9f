/*
 * Fills MyEditView's title, input and divider fields from the views under source, and clears them
 * in unbind; there are no click bindings.
 */
package com.android.youth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.youth.R;

public class MyEditView_ViewBinding implements Unbinder {
  private MyEditView target;

  @UiThread
  public MyEditView_ViewBinding(MyEditView target) {
    // The one-argument form searches inside the view itself.
    this(target, target);
  }

  @UiThread
  public MyEditView_ViewBinding(MyEditView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The divider is taken as a plain View, so its type is not checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEditView target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.etContent = null;
    target.viewLine = null;
  }
}
