/*
 * Looks up the views of a QueueMikeLiveActivity layout by resource id and stores each one in the
 * matching activity field. It also wires eight clickable views to the activity's single
 * onViewClicked(View) handler: header, sort label, onlooker, attention, gift, close, menu and
 * online-user. The constructor must run after the activity's content view is set, because every
 * lookup is required and fails when an id is absent. unbind() reverses this work: it nulls the
 * activity's view fields, detaches the click listeners and drops its own references, and it may be
 * called only once.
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
 * Holds the activity while the bindings are live; a null target marks the bindings as cleared.
 */
public class QueueMikeLiveActivity_ViewBinding implements Unbinder {
    private QueueMikeLiveActivity target;

    /**
     * Each clickable view is kept here as well as in the activity's field, so unbind() can remove
     * its listener even after that field has been nulled.
     */
    private View clHeaderView;
    private View tvMikeSortView;
    private View ivAllOnlookerView;
    private View ivAttentionView;
    private View ivSendGiftView;
    private View ivCloseView;
    private View ivMenuView;
    private View ivOnlineUserView;

    /**
     * Searches the window's decor view, so lookups cover the whole window hierarchy; call it after
     * setContentView or the required lookups throw.
     */
    public QueueMikeLiveActivity_ViewBinding(QueueMikeLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QueueMikeLiveActivity_ViewBinding(QueueMikeLiveActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found as a plain View, cast into the typed
        // field, and the same reference then carries the listener.
        View view;
        // findRequiredViewAsType throws with the quoted description when the id is missing or the
        // view is not of the given class, so a layout change shows up at bind time rather than as
        // a later null field.
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.bgImage, "field 'bgImage'", ImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
        target.tvAnchorName = Utils.findRequiredViewAsType(source, R.id.tvAnchorName, "field 'tvAnchorName'", TextView.class);
        target.tvOnlineNumber = Utils.findRequiredViewAsType(source, R.id.tvOnlineNumber, "field 'tvOnlineNumber'", TextView.class);
        // The description names both the field and the handler, so a missing clHeader reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.clHeader, "field 'clHeader' and method 'onViewClicked'");
        target.clHeader = Utils.castView(view, R.id.clHeader, "field 'clHeader'", ConstraintLayout.class);
        clHeaderView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps. doClick forwards the tapped
        // view, so onViewClicked must tell the eight sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMikeSort, "field 'tvMikeSort' and method 'onViewClicked'");
        target.tvMikeSort = Utils.castView(view, R.id.tvMikeSort, "field 'tvMikeSort'", TextView.class);
        tvMikeSortView = view;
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
        // Views bound from here up to the next clickable one become fields only, with no
        // listeners.
        target.anchorRecyclerView = Utils.findRequiredViewAsType(source, R.id.anchorRecyclerView, "field 'anchorRecyclerView'", RecyclerView.class);
        target.tvAnchorName1 = Utils.findRequiredViewAsType(source, R.id.tvAnchorName1, "field 'tvAnchorName1'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivAttention, "field 'ivAttention' and method 'onViewClicked'");
        target.ivAttention = Utils.castView(view, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
        ivAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tvLoveValue, "field 'tvLoveValue'", TextView.class);
        target.tvAnchorId = Utils.findRequiredViewAsType(source, R.id.tvAnchorId, "field 'tvAnchorId'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivSendGift, "field 'ivSendGift' and method 'onViewClicked'");
        target.ivSendGift = Utils.castView(view, R.id.ivSendGift, "field 'ivSendGift'", ImageView.class);
        ivSendGiftView = view;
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
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        // The field name mVideoGridContainer does not match its id live_video_grid_layout;
        // renaming either side must keep this pairing.
        target.mVideoGridContainer = Utils.findRequiredViewAsType(source, R.id.live_video_grid_layout, "field 'mVideoGridContainer'", VideoGridContainer.class);
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.mGroup, "field 'mGroup'", Group.class);
        view = Utils.findRequiredView(source, R.id.ivMenu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivOnlineUser, "field 'ivOnlineUser' and method 'onViewClicked'");
        target.ivOnlineUser = Utils.castView(view, R.id.ivOnlineUser, "field 'ivOnlineUser'", ImageView.class);
        ivOnlineUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before the field is cleared, so the nulling below can
        // still reach the activity.
        QueueMikeLiveActivity target = this.target;
        // A second unbind() call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the activity drop its view tree; activity code that runs
        // after unbind sees these fields as null.
        target.bgImage = null;
        target.ivHeader = null;
        target.ivMember = null;
        target.tvAnchorName = null;
        target.tvOnlineNumber = null;
        target.clHeader = null;
        target.tvMikeSort = null;
        target.ivAllOnlooker = null;
        target.anchorRecyclerView = null;
        target.tvAnchorName1 = null;
        target.tvCountdown = null;
        target.ivAttention = null;
        target.tvLoveValue = null;
        target.tvAnchorId = null;
        target.flTitle = null;
        target.etContent = null;
        target.ivSendGift = null;
        target.ivClose = null;
        target.chatRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.clRoot = null;
        target.mVideoGridContainer = null;
        target.mGroup = null;
        target.ivMenu = null;
        target.ivOnlineUser = null;

        // Removing the listeners detaches the anonymous listeners, which capture target, from the
        // views.
        clHeaderView.setOnClickListener(null);
        clHeaderView = null;
        tvMikeSortView.setOnClickListener(null);
        tvMikeSortView = null;
        ivAllOnlookerView.setOnClickListener(null);
        ivAllOnlookerView = null;
        ivAttentionView.setOnClickListener(null);
        ivAttentionView = null;
        ivSendGiftView.setOnClickListener(null);
        ivSendGiftView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        ivOnlineUserView.setOnClickListener(null);
        ivOnlineUserView = null;
    }
}
