/*
 * Returns one private SharedPreferences file under a fixed name, so every caller shares the same
 * store.
 */
package com.android.youth.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
