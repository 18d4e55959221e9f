/*
 * ButterKnife binding for LiveActivity: it looks up mLocalContainer in the given root view and
 * routes btExit clicks to onViewClicked through a listener that drops rapid repeat clicks. unbind
 * reverses both steps.
 */
package com.android.youth.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * 直播页面
 */
public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View btExitView;

  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    target.mLocalContainer = Utils.findRequiredViewAsType(source, R.id.mLocalContainer, "field 'mLocalContainer'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btExit, "method 'onViewClicked'");
    btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocalContainer = null;

    // Removing the listener means the button no longer holds a reference back to the activity.
    btExitView.setOnClickListener(null);
    btExitView = null;
  }
}
