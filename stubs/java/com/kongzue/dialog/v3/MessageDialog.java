/*
 * Stand-in for the Kongzue DialogV3 MessageDialog (not served by any registry): an
 * android.app.AlertDialog with the title, message, OK and cancel buttons. A button calls its
 * listener; the dialog closes unless the listener returns true.
 */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    private final String title;
    private final String message;
    private final String okButton;
    private final String cancelButton;
    private boolean cancelable = true;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        super(context);
        this.title = title;
        this.message = message;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    public static MessageDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        MessageDialog messageDialog = new MessageDialog(context, title, message, okButton, cancelButton);
        messageDialog.showDialog();
        return messageDialog;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }

    @Override
    protected Dialog createDialog() {
        int themeRes = DialogSettings.theme == DialogSettings.THEME.DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        // Unlike the library, which draws its own layout for each DialogSettings.style, this stub
        // builds a stock platform AlertDialog for every style. The only change for STYLE_IOS is
        // the centred message set in onShown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeRes)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable);
        // The clicks are wired in onShown, so that a listener can keep the dialog open.
        if (okButton != null) builder.setPositiveButton(okButton, (DialogInterface.OnClickListener) null);
        if (cancelButton != null) builder.setNegativeButton(cancelButton, (DialogInterface.OnClickListener) null);
        return builder.create();
    }

    @Override
    protected void onShown() {
        AlertDialog alertDialog = (AlertDialog) dialog;
        wireButton(alertDialog.getButton(DialogInterface.BUTTON_POSITIVE), true, DialogSettings.buttonPositiveTextInfo);
        wireButton(alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE), false, DialogSettings.buttonTextInfo);
        if (DialogSettings.style == DialogSettings.STYLE.STYLE_IOS) {
            TextView messageView = alertDialog.findViewById(android.R.id.message);
            if (messageView != null) messageView.setGravity(Gravity.CENTER);
        }
    }

    private void wireButton(Button button, boolean ok, TextInfo textInfo) {
        if (button == null) return;
        if (textInfo != null && textInfo.getFontColor() != 1) button.setTextColor(textInfo.getFontColor());
        button.setOnClickListener(v -> {
            // The listener is read at click time, so one set after show still counts.
            OnDialogButtonClickListener listener = ok ? onOkButtonClickListener : onCancelButtonClickListener;
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
    }
}
