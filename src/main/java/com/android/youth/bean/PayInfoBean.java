/*
 * Holds the result of placing an order. status decides the next step: 1 means res holds the Alipay
 * order string to pay with, and 2 means no payment step is needed.
 */
package com.android.youth.bean;

//下单结果
public class PayInfoBean {

    //1去支付宝支付 2无需支付
    private int status;
    //支付宝订单串
    private String res;
    //开通后的会员到期时间
    private String combo_expiretime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getCombo_expiretime() {
        return combo_expiretime;
    }

    public void setCombo_expiretime(String combo_expiretime) {
        this.combo_expiretime = combo_expiretime;
    }
}
