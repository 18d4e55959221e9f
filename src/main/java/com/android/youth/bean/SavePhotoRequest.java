/*
 * Request body for saving the photo album, holding the list of image addresses and the album
 * password exactly as the caller sets them.
 */
package com.android.youth.bean;

import java.util.List;

//保存相册
public class SavePhotoRequest {

    //图片地址
    private List<String> imgs;
    //相册密码
    private String pass;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
