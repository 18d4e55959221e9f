/*
 * Adds a centred title view to a toolbar, or updates the one added before.
 */
package com.android.youth.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Puts a centred title into a toolbar.
 */
public class ToolbarHelper {

    public static TextView addMiddleTitle(Context context, CharSequence title, int color, Toolbar toolbar) {
        // The tag marks the view this helper added, so a second call reuses that view instead of
        // stacking another title.
        TextView textView = toolbar.findViewWithTag("middleTitle");
        if (textView == null) {
            textView = new TextView(context);
            textView.setTag("middleTitle");
            // The size is in sp, the unit setTextSize(float) uses.
            textView.setTextSize(17);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.WRAP_CONTENT);
            // Center gravity places the view in the middle of the toolbar.
            params.gravity = Gravity.CENTER;
            toolbar.addView(textView, params);
        }
        textView.setText(title);
        textView.setTextColor(color);
        return textView;
    }
}
