/*
 * Wires the views of AnchorChatRoomActivity's layout into the activity's fields and routes three
 * clicks into its one onViewClicked handler, in the ButterKnife binding style. A constructor looks
 * each id up under a root view and assigns the result to a field of the target, failing at once if
 * a required view is absent or of the wrong type. unbind later reverses this: it clears those
 * fields and detaches the listeners, and it may run only once per binding.
 */
package com.android.youth.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;

/**
 * 主播端图文互动
 */
public class AnchorChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AnchorChatRoomActivity target;

  /**
   * Held only so unbind can detach the listener; the activity has no field for this view.
   */
  private View ivAllOnlookerView;

  private View ivMenuView;

  private View ivCloseView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run or
   * the required lookups below throw.
   */
  public AnchorChatRoomActivity_ViewBinding(AnchorChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorChatRoomActivity_ViewBinding(final AnchorChatRoomActivity target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tvAnchorName, "field 'tvAnchorName'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
    target.onlookerRecyclerView = Utils.findRequiredViewAsType(source, R.id.onlookerRecyclerView, "field 'onlookerRecyclerView'", RecyclerView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
    target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tvAnchorId, "field 'tvAnchorId'", TextView.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    // No field receives this view; the binding only attaches a click handler, and a missing id
    // still throws from findRequiredView.
    view = Utils.findRequiredView(source, R.id.ivAllOnlooker, "method 'onViewClicked'");
    ivAllOnlookerView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "method 'onViewClicked'");
    ivMenuView = view;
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
  }

  @Override
  public void unbind() {
    AnchorChatRoomActivity target = this.target;
    // Because this.target is nulled before the fields are cleared, any second unbind call fails
    // here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.ivHeader = null;
    target.ivMember = null;
    target.tvAnchorName = null;
    target.tvOnlineNumber = null;
    target.onlookerRecyclerView = null;
    target.tvLoveValue = null;
    target.tvAnchorId = null;
    target.chatRecyclerView = null;
    target.etContent = null;
    target.mGroup = null;
    target.clRoot = null;
    target.ll = null;
    target.flTitle = null;

    // The anonymous listeners capture the activity, so they are removed to keep the views from
    // holding it after unbind.
    ivAllOnlookerView.setOnClickListener(null);
    ivAllOnlookerView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
