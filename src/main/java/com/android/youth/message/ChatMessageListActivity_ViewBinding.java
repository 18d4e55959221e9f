/*
 * Connects ChatMessageListActivity's annotated view fields and its onViewClicked handler to views
 * found under a root view. The constructor looks up each required view by id, casts it into its
 * field, and for the five clickable ids attaches a debouncing listener that forwards to
 * onViewClicked; ivBack gets a listener but no field. unbind reverses this once: it clears the
 * fields, detaches the listeners, drops the kept views and then lets the base binding unbind.
 */
package com.android.youth.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.youth.R;
import com.android.youth.base.BaseListActivity_ViewBinding;

public class ChatMessageListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private ChatMessageListActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View tvUserNameView;

  private View ivPraiseView;

  private View ivGiveGiftView;

  private View ivSendMessageView;

  private View ivBackView;

  public ChatMessageListActivity_ViewBinding(ChatMessageListActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ChatMessageListActivity_ViewBinding(final ChatMessageListActivity target, View source) {
    // Parent bindings are set up first here and cleared last in unbind.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    // DebouncingOnClickListener filters a click that follows too quickly after the previous one
    // before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tvUserAge, "field 'tvUserAge'", TextView.class);
    target.ivUserGender = Utils.findRequiredViewAsType(source, R.id.ivUserGender, "field 'ivUserGender'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivPraise, "field 'ivPraise' and method 'onViewClicked'");
    target.ivPraise = Utils.castView(view, R.id.ivPraise, "field 'ivPraise'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivGiveGift, "field 'ivGiveGift' and method 'onViewClicked'");
    target.ivGiveGift = Utils.castView(view, R.id.ivGiveGift, "field 'ivGiveGift'", ImageView.class);
    ivGiveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSendMessage, "field 'ivSendMessage' and method 'onViewClicked'");
    target.ivSendMessage = Utils.castView(view, R.id.ivSendMessage, "field 'ivSendMessage'", ImageView.class);
    ivSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.clTitle, "field 'clTitle'", ConstraintLayout.class);
    // ivBack has no field in the activity, so only its view and listener are kept.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatMessageListActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.ivMember = null;
    target.tvUserAge = null;
    target.ivUserGender = null;
    target.ivPraise = null;
    target.etContent = null;
    target.ivGiveGift = null;
    target.ivSendMessage = null;
    target.clTitle = null;

    // Removing the listeners stops the views from reaching the activity through them.
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
    ivGiveGiftView.setOnClickListener(null);
    ivGiveGiftView = null;
    ivSendMessageView.setOnClickListener(null);
    ivSendMessageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
