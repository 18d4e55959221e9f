/*
 * Implements the tab library's CustomTabEntity by returning a title and two icon ints fixed at
 * construction; with no setters and no method that writes the fields, a tab's values never change
 * after creation.
 */
package com.android.youth.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class MyTabEntity implements CustomTabEntity {
    private String title;
    private int selIcon;
    private int unSelIcon;

    public MyTabEntity(String title, int selIcon, int unSelIcon) {
        this.title = title;
        this.selIcon = selIcon;
        this.unSelIcon = unSelIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelIcon;
    }
}
