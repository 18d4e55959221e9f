/*
 * Request-side set of seven switch values that matches UserDetailsBean.SwitchBean name for name.
 * Here each value is a boxed Integer, so a switch can be left null. With Gson's default settings,
 * null fields are left out of the JSON, so only the switches that were set would be sent.
 */
package com.android.youth.bean;

//开关传值
public class SaveSwitchRequest {

    /**
     * Unboxing a getter's null result into an int throws NullPointerException, so check for null
     * before assigning to a primitive.
     */
    private Integer attention;
    private Integer pletter;
    private Integer sound;
    private Integer shake;
    private Integer info;
    private Integer gift;
    private Integer push;

    public Integer getAttention() {
        return attention;
    }

    public void setAttention(Integer attention) {
        this.attention = attention;
    }

    public Integer getPletter() {
        return pletter;
    }

    public void setPletter(Integer pletter) {
        this.pletter = pletter;
    }

    public Integer getSound() {
        return sound;
    }

    public void setSound(Integer sound) {
        this.sound = sound;
    }

    public Integer getShake() {
        return shake;
    }

    public void setShake(Integer shake) {
        this.shake = shake;
    }

    public Integer getInfo() {
        return info;
    }

    public void setInfo(Integer info) {
        this.info = info;
    }

    public Integer getGift() {
        return gift;
    }

    public void setGift(Integer gift) {
        this.gift = gift;
    }

    public Integer getPush() {
        return push;
    }

    public void setPush(Integer push) {
        this.push = push;
    }
}
