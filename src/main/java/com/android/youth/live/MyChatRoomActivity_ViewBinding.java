/*
 * Binds MyChatRoomActivity's three room-type entries, each as both a field and a tap target, plus
 * its rules text. Each entry is looked up once, cast to TextView for the field and kept as a plain
 * View for detaching its listener later. All three taps go to onViewClicked with the tapped view,
 * which picks the room type from its id. unbind clears fields and listeners and throws on a second
 * call.
 */
package com.android.youth.live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

public class MyChatRoomActivity_ViewBinding implements Unbinder {
  private MyChatRoomActivity target;

  private View tvVideoLiveView;

  private View tvAudioLiveView;

  private View tvChatLiveView;

  public MyChatRoomActivity_ViewBinding(MyChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyChatRoomActivity_ViewBinding(final MyChatRoomActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the view found is not
    // a TextView, naming the field in its message.
    view = Utils.findRequiredView(source, R.id.tvVideoLive, "field 'tvVideoLive' and method 'onViewClicked'");
    target.tvVideoLive = Utils.castView(view, R.id.tvVideoLive, "field 'tvVideoLive'", TextView.class);
    tvVideoLiveView = view;
    // The debouncing listener drops a tap that follows too soon after another, so a quick double
    // tap sends one request for the room.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudioLive, "field 'tvAudioLive' and method 'onViewClicked'");
    target.tvAudioLive = Utils.castView(view, R.id.tvAudioLive, "field 'tvAudioLive'", TextView.class);
    tvAudioLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChatLive, "field 'tvChatLive' and method 'onViewClicked'");
    target.tvChatLive = Utils.castView(view, R.id.tvChatLive, "field 'tvChatLive'", TextView.class);
    tvChatLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvRules has no click handler, so it is bound with the typed lookup alone and has no saved
    // View.
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  public void unbind() {
    MyChatRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoLive = null;
    target.tvAudioLive = null;
    target.tvChatLive = null;
    target.tvRules = null;

    // The saved View references are used here because the activity's fields were already nulled
    // above.
    tvVideoLiveView.setOnClickListener(null);
    tvVideoLiveView = null;
    tvAudioLiveView.setOnClickListener(null);
    tvAudioLiveView = null;
    tvChatLiveView.setOnClickListener(null);
    tvChatLiveView = null;
  }
}
