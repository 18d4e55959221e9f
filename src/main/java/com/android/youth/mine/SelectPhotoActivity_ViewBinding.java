/*
 * Extends the base list activity's binding so it also sets SelectPhotoActivity's tvTitle field and
 * sends taps on ivClose to onViewClicked. unbind undoes both of these before the base class clears
 * its own bindings.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;

public class SelectPhotoActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SelectPhotoActivity target;

  /**
   * Holds the ivClose view so unbind can detach its listener.
   */
  private View view7f0801bb;

  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhotoActivity_ViewBinding(final SelectPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    view7f0801bb = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view7f0801bb.setOnClickListener(null);
    view7f0801bb = null;

    // The base class is unbound last. A second call never gets this far because it throws at the
    // null check above.
    super.unbind();
  }
}
