/*
 * Binds the views of AnchorVideoLiveActivity's layout, including a SmartRefreshLayout and a
 * VideoGridContainer, into that activity's fields and routes three image clicks into its
 * onViewClicked handler. The constructor resolves each id under a root view and stores the typed
 * view in a target field, throwing on a missing or mistyped view. For the three clickable views it
 * both casts the view into a field and keeps the raw view so the listener can be removed later.
 * unbind nulls every field it set, detaches the three listeners and must be called only once.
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
 * 主播视频聊天
 */
public class AnchorVideoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which makes a repeated unbind throw.
   */
  private AnchorVideoLiveActivity target;

  /**
   * Same object as target.ivAllOnlooker, kept here because unbind clears the activity field before
   * detaching the listener.
   */
  private View ivAllOnlookerView;

  private View ivMenuView;

  private View ivCloseView;

  /**
   * Looks views up from the window's decor view, so the content view must be set before this
   * binding is created.
   */
  public AnchorVideoLiveActivity_ViewBinding(AnchorVideoLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorVideoLiveActivity_ViewBinding(final AnchorVideoLiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tvAnchorName, "field 'tvAnchorName'", TextView.class);
    target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
    target.clHeader = Utils.findRequiredViewAsType(source, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
    // findRequiredView only checks that the id exists; castView then checks that it is an
    // ImageView, and the description string names both the field and the method in either error.
    view = Utils.findRequiredView(source, R.id.ivAllOnlooker, "field 'ivAllOnlooker' and method 'onViewClicked'");
    target.ivAllOnlooker = Utils.castView(view, R.id.ivAllOnlooker, "field 'ivAllOnlooker'", ImageView.class);
    ivAllOnlookerView = view;
    // Debounced so a second tap delivered before the main thread re-enables clicks is dropped
    // rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.onlookerRecyclerView = Utils.findRequiredViewAsType(source, R.id.onlookerRecyclerView, "field 'onlookerRecyclerView'", RecyclerView.class);
    target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
    target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tvAnchorId, "field 'tvAnchorId'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    // The layout id live_video_grid_layout differs from the field name, so renaming either one
    // must keep this mapping in step.
    target.mVideoGridContainer = Utils.findRequiredViewAsType(source, R.id.live_video_grid_layout, "field 'mVideoGridContainer'", VideoGridContainer.class);
  }

  @Override
  public void unbind() {
    AnchorVideoLiveActivity target = this.target;
    // Reading into a local and then nulling this.target lets the fields below be cleared while any
    // later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.ivHeader = null;
    target.ivMember = null;
    target.tvAnchorName = null;
    target.tvOnlineNumber = null;
    target.clHeader = null;
    target.ivAllOnlooker = null;
    target.onlookerRecyclerView = null;
    target.tvLoveValue = null;
    target.tvAnchorId = null;
    target.flTitle = null;
    target.etContent = null;
    target.ivMenu = null;
    target.ivClose = null;
    target.chatRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mGroup = null;
    target.clRoot = null;
    target.mVideoGridContainer = null;

    // Each listener holds the final activity reference, so it is cleared to stop the view keeping
    // the activity reachable.
    ivAllOnlookerView.setOnClickListener(null);
    ivAllOnlookerView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
