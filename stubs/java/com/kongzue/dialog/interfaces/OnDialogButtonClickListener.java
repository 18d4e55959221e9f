/*
 * Stand-in for the Kongzue DialogV3 OnDialogButtonClickListener (not served by any registry):
 * called when a dialog button is clicked; returning false lets the dialog close, true keeps it open.
 */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v);
}
