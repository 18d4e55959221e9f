/*
 * Binds the text field and image grid of PublishDiaryActivity and wires the publish button to its
 * no-argument onViewClicked. unbind clears the fields and the listener, and may run only once.
 */
package com.android.youth.mine;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class PublishDiaryActivity_ViewBinding implements Unbinder {
  private PublishDiaryActivity target;

  private View btnPublishView;

  /**
   * Binds against the window's decor view, so the content view must be set first.
   */
  public PublishDiaryActivity_ViewBinding(PublishDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishDiaryActivity_ViewBinding(final PublishDiaryActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnPublish, "method 'onViewClicked'");
    btnPublishView = view;
    // The debouncing listener drops a further click that arrives before the main thread has run
    // again after the first one, so a fast double tap starts one upload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PublishDiaryActivity target = this.target;
    // Throws when the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.mRecyclerView = null;

    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
  }
}
