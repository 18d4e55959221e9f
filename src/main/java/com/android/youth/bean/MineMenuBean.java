/*
 * Immutable menu entry: all three values are set once in the constructor, and there are no
 * setters.
 */
package com.android.youth.bean;

import androidx.annotation.DrawableRes;

//我的页面菜单
public class MineMenuBean {

    private int id;
    /**
     * Annotated as a drawable resource id, so it must hold an R.drawable value and not an
     * arbitrary int.
     */
    private int icon;
    private String name;

    public MineMenuBean(int id, @DrawableRes int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
