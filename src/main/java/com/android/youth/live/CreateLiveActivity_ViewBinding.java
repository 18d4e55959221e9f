/*
 * Fills CreateLiveActivity's cover, background, title, reminder and rules views from a root view
 * and wires the confirm button to the no-argument onViewClicked. The button is kept as a plain
 * View, since the activity has no field for it. unbind clears the five fields and the button's
 * listener. It throws if the binding was already cleared.
 */
package com.android.youth.live;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class CreateLiveActivity_ViewBinding implements Unbinder {
  private CreateLiveActivity target;

  private View btnConfirmView;

  public CreateLiveActivity_ViewBinding(CreateLiveActivity target) {
    // Using the decor view means setContentView must already have run on the activity before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public CreateLiveActivity_ViewBinding(final CreateLiveActivity target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.ivBgImage, "field 'ivBgImage'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    // findRequiredViewAsType throws when the id is missing or not a CheckBox, so a layout mismatch
    // shows up at bind time.
    target.cbRemind = Utils.findRequiredViewAsType(source, R.id.cbRemind, "field 'cbRemind'", CheckBox.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the target method takes no argument; there is only
        // one button to tell apart.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateLiveActivity target = this.target;
    // Clearing target first means a second unbind fails at this check rather than repeating the
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivBgImage = null;
    target.etTitle = null;
    target.cbRemind = null;
    target.tvRules = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
