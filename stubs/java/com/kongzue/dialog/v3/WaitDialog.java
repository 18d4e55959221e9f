/*
 * Stand-in for the Kongzue DialogV3 WaitDialog (not served by any registry): the tip box with a
 * spinner and the message, shown until doDismiss; back does not close it.
 */
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    private WaitDialog(AppCompatActivity context, String message) {
        super(context, message);
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog waitDialog = new WaitDialog(context, message);
        waitDialog.showDialog();
        return waitDialog;
    }

    @Override
    protected Dialog createDialog() {
        Dialog wait = super.createDialog();
        wait.setCancelable(false);
        return wait;
    }

    @Override
    protected View createSign(int color) {
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        return progressBar;
    }

    @Override
    protected int getTipTime() {
        return 0;
    }
}
