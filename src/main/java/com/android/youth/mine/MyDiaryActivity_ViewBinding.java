/*
 * Connects the diary screen's back and publish views to MyDiaryActivity.onViewClicked, on top of
 * the bindings its base class makes. Both clicks go through DebouncingOnClickListener, which drops
 * rapid repeat taps. unbind detaches these listeners and drops the references, then lets the base
 * class release its own; a second unbind throws.
 */
package com.android.youth.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;

public class MyDiaryActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MyDiaryActivity target;

  private View ivBackView;

  private View tvPublishView;

  public MyDiaryActivity_ViewBinding(MyDiaryActivity target) {
    // The window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyDiaryActivity_ViewBinding(final MyDiaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the text names the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewClicked'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

    // The base bindings are released after this class's own.
    super.unbind();
  }
}
