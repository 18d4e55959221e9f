/*
 * Binds NoticeActivityActivity's notice time and content text views and attaches a debounced click
 * handler to the notice container, after the super constructor has bound the base list views.
 * unbind clears those fields and the listener before the base unbind, and a second call throws
 * IllegalStateException.
 */
package com.android.youth.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;

public class NoticeActivityActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private NoticeActivityActivity target;

  private View clNoticeView;

  @UiThread
  public NoticeActivityActivity_ViewBinding(NoticeActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivityActivity_ViewBinding(final NoticeActivityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tvNoticeContent, "field 'tvNoticeContent'", TextView.class);
    target.tvNoticeTime = Utils.findRequiredViewAsType(source, R.id.tvNoticeTime, "field 'tvNoticeTime'", TextView.class);
    // clNotice has no field in the activity; it is looked up only for its click handler, which
    // calls the no-argument onViewClicked and ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.clNotice, "method 'onViewClicked'");
    clNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoticeActivityActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoticeContent = null;
    target.tvNoticeTime = null;

    // Detaching the listener drops the view's reference to the activity.
    clNoticeView.setOnClickListener(null);
    clNoticeView = null;

    super.unbind();
  }
}
