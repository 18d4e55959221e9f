/*
 * Stand-in for the Kongzue DialogV3 TipDialog (not served by any registry): a small rounded box
 * with a sign for the type and the message, which closes by itself after the tip time
 * (1.5 s unless setTipTime says otherwise). WaitDialog shows the same box with a spinner.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class TipDialog extends BaseDialog {

    public enum TYPE {
        WARNING
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::doDismiss;
    protected final String message;
    private int tipTime = 1500;

    protected TipDialog(AppCompatActivity context, String message) {
        super(context);
        this.message = message;
    }

    /**
     * WARNING, the only type, shows "!" above the message.
     */
    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        // The type argument is not used in this stub, so the sign comes from createSign alone. The
        // library draws an icon that matches the type instead.
        TipDialog tipDialog = new TipDialog(context, message);
        tipDialog.showDialog();
        return tipDialog;
    }

    public TipDialog setTipTime(int time) {
        tipTime = time;
        if (isShow) scheduleDismiss();
        return this;
    }

    @Override
    protected Dialog createDialog() {
        boolean dark = DialogSettings.theme == DialogSettings.THEME.DARK;
        int textColor = dark ? Color.WHITE : Color.BLACK;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(dark ? 0xE6333333 : 0xF2FFFFFF);
        background.setCornerRadius(12 * density);
        box.setBackground(background);

        box.addView(createSign(textColor));
        if (message != null && message.length() > 0) {
            TextView tvMessage = new TextView(context);
            tvMessage.setText(message);
            tvMessage.setTextColor(textColor);
            tvMessage.setTextSize(14);
            tvMessage.setGravity(Gravity.CENTER);
            tvMessage.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(tvMessage);
        }

        Dialog tip = new Dialog(context);
        tip.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tip.setContentView(box);
        Window window = tip.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return tip;
    }

    /**
     * The sign above the message: "!" for a warning.
     */
    protected View createSign(int color) {
        TextView sign = new TextView(context);
        sign.setText("!");
        sign.setTextSize(32);
        sign.setTypeface(Typeface.DEFAULT_BOLD);
        sign.setTextColor(color);
        sign.setGravity(Gravity.CENTER);
        return sign;
    }

    /**
     * How long the box stays; 0 or less keeps it until doDismiss.
     */
    protected int getTipTime() {
        return tipTime;
    }

    @Override
    protected void onShown() {
        scheduleDismiss();
    }

    private void scheduleDismiss() {
        handler.removeCallbacks(autoDismiss);
        if (getTipTime() > 0) handler.postDelayed(autoDismiss, getTipTime());
    }

    @Override
    public void doDismiss() {
        handler.removeCallbacks(autoDismiss);
        super.doDismiss();
    }
}
