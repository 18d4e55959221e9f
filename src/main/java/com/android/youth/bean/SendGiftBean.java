/*
 * Result of sending a gift: the gift's id, title and image, the sender's bean balance after the
 * gift, and the host's heart value. beans is an int, so an unset balance reads 0, while heart
 * stays a String and is used as received.
 */
package com.android.youth.bean;

//送礼的返回
public class SendGiftBean {

    private String gift_id;
    private String title;
    private String img;
    //送礼后的余额
    private int beans;
    //主播的爱心值
    private String heart;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public String getHeart() {
        return heart;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }
}
