/*
 * Item for the XBanner carousel: the carousel reads the picture through getXBannerUrl, and
 * gotoTarget opens the link.
 */
package com.android.youth.bean;

import android.content.Context;

import com.android.youth.main.WebViewActivity;
import com.stx.xhb.androidx.entity.SimpleBannerInfo;

//轮播图
public class BannerBean extends SimpleBannerInfo {

    private int id;
    private String img;
    //点击跳转的链接
    private String url;

    public BannerBean() {
    }

    /**
     * Sets only the image, leaving id at 0 and url null.
     */
    public BannerBean(String img) {
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return img;
    }

    //有链接时打开网页
    public void gotoTarget(Context context) {
        // Hands url to WebViewActivity.start as stored, with no check made here.
        WebViewActivity.start(context, url);
    }
}
