/*
 * Stand-in for Android-PickerView's CustomListener (not served by any registry): gets the
 * inflated custom layout of the picker before it shows.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
