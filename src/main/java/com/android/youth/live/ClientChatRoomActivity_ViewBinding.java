/*
 * Binds ClientChatRoomActivity's layout views into its fields and sends taps on five views into
 * its onViewClicked method. The constructor finds each id under a root view, failing immediately
 * if a required view is absent or of another type. ivAttention is both stored in a field and given
 * a listener, while ivAllOnlooker, ivSendGift, ivClose and clHeader get only a listener and are
 * kept in this binding's own fields. unbind clears the activity's fields, removes all five
 * listeners and throws if called a second time.
 */
package com.android.youth.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * 观众端图文互动
 */
public class ClientChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, marking the binding as spent.
   */
  private ClientChatRoomActivity target;

  private View ivAttentionView;

  private View ivAllOnlookerView;

  private View ivSendGiftView;

  private View ivCloseView;

  /**
   * Click-only views such as this one are stored here because the activity has no field for them
   * and unbind must reach them.
   */
  private View clHeaderView;

  /**
   * Searches the whole window from its decor view, so call this only after the activity has set
   * its content view.
   */
  public ClientChatRoomActivity_ViewBinding(ClientChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientChatRoomActivity_ViewBinding(final ClientChatRoomActivity target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tvAnchorName, "field 'tvAnchorName'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
    target.onlookerRecyclerView = Utils.findRequiredViewAsType(source, R.id.onlookerRecyclerView, "field 'onlookerRecyclerView'", RecyclerView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
    target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tvAnchorId, "field 'tvAnchorId'", TextView.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // Looks up the view once, then castView checks it is an ImageView before it is assigned; the
    // same object also gets the listener.
    view = Utils.findRequiredView(source, R.id.ivAttention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    // DebouncingOnClickListener ignores a tap that lands before the main thread re-enables clicks,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAllOnlooker, "method 'onViewClicked'");
    ivAllOnlookerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSendGift, "method 'onViewClicked'");
    ivSendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clHeader is a layout container, yet here it is bound for clicks only, and the cast-free
    // findRequiredView accepts any View.
    view = Utils.findRequiredView(source, R.id.clHeader, "method 'onViewClicked'");
    clHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientChatRoomActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.ivHeader = null;
    target.tvAnchorName = null;
    target.tvOnlineNumber = null;
    target.onlookerRecyclerView = null;
    target.tvLoveValue = null;
    target.tvAnchorId = null;
    target.chatRecyclerView = null;
    target.etContent = null;
    target.ivAttention = null;
    target.mGroup = null;
    target.clRoot = null;
    target.flTitle = null;

    // Each anonymous listener keeps a reference to the activity, so it is detached before the view
    // references are dropped.
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    ivAllOnlookerView.setOnClickListener(null);
    ivAllOnlookerView = null;
    ivSendGiftView.setOnClickListener(null);
    ivSendGiftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    clHeaderView.setOnClickListener(null);
    clHeaderView = null;
  }
}
