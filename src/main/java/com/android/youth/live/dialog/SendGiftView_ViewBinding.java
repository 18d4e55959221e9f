/*
 * Assigns SendGiftView's five view fields from its inflated children and clears them again on
 * unbind.
 */
package com.android.youth.live.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.youth.R;

public class SendGiftView_ViewBinding implements Unbinder {
  private SendGiftView target;

  public SendGiftView_ViewBinding(SendGiftView target) {
    // The view is its own source, because its layout was inflated into itself.
    this(target, target);
  }

  public SendGiftView_ViewBinding(SendGiftView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source, and the typed
    // lookup also fails when the found view is of another class.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.ivMember, "field 'ivMember'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tvGift, "field 'tvGift'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendGiftView target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the view holding no bound children until it is bound again.
    target.ivHeader = null;
    target.ivMember = null;
    target.tvUserName = null;
    target.tvGift = null;
    target.ivGift = null;
  }
}
