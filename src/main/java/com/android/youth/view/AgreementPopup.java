/*
 * Shows a transparent popup, closed by touching outside it, that asks the user to tick the
 * agreement before signing up or logging in. The isRegister flag picks between the two wordings,
 * and a tap anywhere on the content is passed to the caller's listener.
 */
package com.android.youth.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.android.youth.R;

import razerdp.basepopup.BasePopupWindow;

public class AgreementPopup extends BasePopupWindow {

    private View.OnClickListener onClickListener;
    private boolean isRegister;
    public AgreementPopup(Context context, boolean isRegister, View.OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
        // Set before setContentView, which calls onViewCreated where the wording is chosen.
        this.isRegister = isRegister;
        setContentView(createPopupById(R.layout.layout_login_agreement_pop));
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideTouchable(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        TextView textView = contentView.findViewById(R.id.tvHint);
        textView.setText(isRegister ? "请先勾选同意后再进行注册" : "请先勾选同意后再进行登录");
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the tap is then simply ignored.
                if (onClickListener != null){
                    onClickListener.onClick(v);
                }
            }
        });
    }

}
