/*
 * Hides the soft keyboard through the InputMethodManager of the view's context, using the view's
 * window token; nothing happens if the service is unavailable.
 */
package com.android.youth.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 描述：软键盘工具类
 *
 */
public class SoftKeyboardUtil {

    /**
     * 隐藏软键盘
     * @param view
     */
    public static void hideKeyboard (View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }
}
