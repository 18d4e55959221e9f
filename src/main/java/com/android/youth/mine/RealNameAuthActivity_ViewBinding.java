/*
 * Butter Knife binding for RealNameAuthActivity: it assigns the three inputs, four card images,
 * the save button and the remark text into the activity's fields. The two card images, the two
 * upload icons and the save button each get a debounced listener that forwards to onViewClicked
 * with the clicked view. Those five views are kept here so unbind can take their listeners off.
 * unbind nulls every bound field and may run only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Points at the activity until unbind nulls it, which marks the binding as cleared.
   */
  private RealNameAuthActivity target;

  /**
   * These five fields keep the clickable views, because the target's own fields are nulled before
   * the listeners are removed.
   */
  private View ivIDCardFrontView;

  private View ivUploadFrontView;

  private View ivIDCardBackView;

  private View ivUploadBackView;

  private View btnSaveView;

  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Lookup starts at the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // The three edit texts are only read by the activity, so they get a field but no listener.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.etIDCard, "field 'etIDCard'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    // The card image and the upload icon on the same side both route to onViewClicked, which
    // treats them alike.
    view = Utils.findRequiredView(source, R.id.ivIDCardFront, "field 'ivIDCardFront' and method 'onViewClicked'");
    target.ivIDCardFront = Utils.castView(view, R.id.ivIDCardFront, "field 'ivIDCardFront'", ImageView.class);
    ivIDCardFrontView = view;
    // The anonymous listener captures target, which is why unbind must take it off again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUploadFront, "field 'ivUploadFront' and method 'onViewClicked'");
    target.ivUploadFront = Utils.castView(view, R.id.ivUploadFront, "field 'ivUploadFront'", ImageView.class);
    ivUploadFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivIDCardBack, "field 'ivIDCardBack' and method 'onViewClicked'");
    target.ivIDCardBack = Utils.castView(view, R.id.ivIDCardBack, "field 'ivIDCardBack'", ImageView.class);
    ivIDCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUploadBack, "field 'ivUploadBack' and method 'onViewClicked'");
    target.ivUploadBack = Utils.castView(view, R.id.ivUploadBack, "field 'ivUploadBack'", ImageView.class);
    ivUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is both a field, whose text the activity changes, and a click source.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark text is only shown or hidden by the activity, so no listener is attached.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // A repeated unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRealName = null;
    target.etIDCard = null;
    target.etMobile = null;
    target.ivIDCardFront = null;
    target.ivUploadFront = null;
    target.ivIDCardBack = null;
    target.ivUploadBack = null;
    target.btnSave = null;
    target.tvRemark = null;

    // Taking the listeners off releases their captured reference to the activity.
    ivIDCardFrontView.setOnClickListener(null);
    ivIDCardFrontView = null;
    ivUploadFrontView.setOnClickListener(null);
    ivUploadFrontView = null;
    ivIDCardBackView.setOnClickListener(null);
    ivIDCardBackView = null;
    ivUploadBackView.setOnClickListener(null);
    ivUploadBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
