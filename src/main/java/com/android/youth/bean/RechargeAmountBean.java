/*
 * Describes one recharge tier as three values: an id, the number of beans it gives, and its price,
 * kept as a String so it is shown exactly as received.
 */
package com.android.youth.bean;

//充值档位
public class RechargeAmountBean {

    private int id;
    private int beans;
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
