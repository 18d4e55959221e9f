/*
 * A FrameLayout that inflates the send-gift layout into itself and binds its image and text views
 * for callers to fill.
 */
package com.android.youth.live.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.youth.R;

public class SendGiftView extends FrameLayout {

    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.ivMember)
    ImageView ivMember;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvGift)
    TextView tvGift;
    @BindView(R.id.ivGift)
    ImageView ivGift;
    public SendGiftView(Context context) {
        // Both shorter constructors lead into the three-argument one, so inflation and binding
        // happen once whichever constructor is used.
        this(context,null);
    }

    public SendGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the inflated layout as this view's child and returns this,
        // which then serves as the binding source.
        View view = View.inflate(context, R.layout.layout_send_gift,this);
        ButterKnife.bind(this, view);
    }


}
