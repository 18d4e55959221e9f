/*
 * Stand-in for the Kongzue DialogV3 BaseDialog (not served by any registry): the common part of
 * the stand-in dialogs. It owns the android.app.Dialog, keeps isShow true while it is on screen,
 * closes it in doDismiss and calls the dismiss listener once it has closed.
 */
package com.kongzue.dialog.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;

public abstract class BaseDialog {
    public boolean isShow;
    protected AppCompatActivity context;
    protected Dialog dialog;
    protected OnDismissListener onDismissListener;

    protected BaseDialog(AppCompatActivity context) {
        this.context = context;
    }

    protected abstract Dialog createDialog();

    /**
     * Hook run right after the Android dialog is on screen; the base has nothing to add.
     */
    protected void onShown() {
    }

    protected void showDialog() {
        // A finishing activity has no window to show a dialog in.
        if (context == null || context.isFinishing() || context.isDestroyed()) return;
        dialog = createDialog();
        dialog.setOnDismissListener(d -> {
            isShow = false;
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        dialog.show();
        isShow = true;
        onShown();
    }

    public void doDismiss() {
        isShow = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
