/*
 * Item of the image grid. itemType is fixed at construction, 1 for a picture and 2 for the add
 * button, and getItemType passes it to the adapter to pick the layout.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//上传图片列表项 1图片 2添加按钮
public class ImageItemBean implements MultiItemEntity {

    private String path;
    //0审核中
    private int status;
    private int itemType;

    public ImageItemBean() {
        itemType = 1;
    }

    /**
     * new ImageItemBean(true) makes the add button; false gives a picture, the same as the
     * no-argument constructor.
     */
    public ImageItemBean(boolean isAdd) {
        itemType = isAdd ? 2 : 1;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // Returns path, which stays null for an add item whose path was never set.
        return path;
    }
}
