/*
 * Wraps a single int, dusub, which reads 0 until set.
 */
package com.android.youth.bean;

public class CheckAttentionBean {
    private int dusub;

    public int getDusub() {
        return dusub;
    }

    public void setDusub(int dusub) {
        this.dusub = dusub;
    }
}
