/*
 * Stand-in for the Kongzue DialogV3 OnDismissListener (not served by any registry): called once a
 * dialog has closed, whether by doDismiss, a button, back or a touch outside.
 */
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
