/*
 * Binds ClientVideoLiveActivity's layout views, among them a SmartRefreshLayout and a
 * VideoGridContainer, into the activity's fields and routes taps on five views into its
 * onViewClicked method. For ivAttention, clHeader and ivAllOnlooker the constructor stores the
 * view in an activity field after a type check and also attaches a listener; ivSendGift and
 * ivClose only get a listener. Every lookup runs under one root view and throws if a required view
 * is missing or of the wrong type. unbind clears everything the constructor set, detaches all five
 * listeners and may run only once.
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
import com.android.youth.live.ui.VideoGridContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 观众端视频
 */
public class ClientVideoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a later unbind throws on that.
   */
  private ClientVideoLiveActivity target;

  /**
   * Raw references to the clicked views, kept so unbind can remove their listeners even after
   * clearing the activity's fields.
   */
  private View ivAttentionView;

  private View clHeaderView;

  private View ivAllOnlookerView;

  private View ivSendGiftView;

  private View ivCloseView;

  /**
   * Takes the window's decor view as root, so setContentView must have run first or a required
   * view will not be found.
   */
  public ClientVideoLiveActivity_ViewBinding(ClientVideoLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientVideoLiveActivity_ViewBinding(final ClientVideoLiveActivity target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tvAnchorName, "field 'tvAnchorName'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
    // One lookup serves both the typed field and the listener; castView throws if the view at
    // ivAttention is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivAttention, "field 'ivAttention' and method 'onViewClicked'");
    target.ivAttention = Utils.castView(view, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    ivAttentionView = view;
    // The debouncing listener drops a tap posted before the main thread re-enables clicks, so
    // rapid taps invoke onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clHeader, "field 'clHeader' and method 'onViewClicked'");
    // The same clHeader view is cast to ConstraintLayout here, so the layout must declare it as
    // one or binding fails.
    target.clHeader = Utils.castView(view, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
    clHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAllOnlooker, "field 'ivAllOnlooker' and method 'onViewClicked'");
    target.ivAllOnlooker = Utils.castView(view, R.id.ivAllOnlooker, "field 'ivAllOnlooker'", ImageView.class);
    ivAllOnlookerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlookerRecyclerView = Utils.findRequiredViewAsType(source, R.id.onlookerRecyclerView, "field 'onlookerRecyclerView'", RecyclerView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
    target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tvAnchorId, "field 'tvAnchorId'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Field mVideoGridContainer maps to id live_video_grid_layout, so a rename on either side must
    // update this line.
    target.mVideoGridContainer = Utils.findRequiredViewAsType(source, R.id.live_video_grid_layout, "field 'mVideoGridContainer'", VideoGridContainer.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    // No activity field takes ivSendGift or ivClose; only the listener binds them, and a missing
    // id still throws.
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
  }

  @Override
  public void unbind() {
    ClientVideoLiveActivity target = this.target;
    // this.target is nulled right after the check, so the cleanup below runs once and any repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.ivHeader = null;
    target.ivMember = null;
    target.tvAnchorName = null;
    target.tvOnlineNumber = null;
    target.ivAttention = null;
    target.clHeader = null;
    target.ivAllOnlooker = null;
    target.onlookerRecyclerView = null;
    target.tvLoveValue = null;
    target.tvAnchorId = null;
    target.etContent = null;
    target.chatRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mVideoGridContainer = null;
    target.mGroup = null;
    target.clRoot = null;
    target.flTitle = null;

    // The listeners capture the activity, so they are cleared to keep these views from holding it
    // after unbind.
    ivAttentionView.setOnClickListener(null);
    ivAttentionView = null;
    clHeaderView.setOnClickListener(null);
    clHeaderView = null;
    ivAllOnlookerView.setOnClickListener(null);
    ivAllOnlookerView = null;
    ivSendGiftView.setOnClickListener(null);
    ivSendGiftView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
