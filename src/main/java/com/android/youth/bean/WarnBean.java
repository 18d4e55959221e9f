/*
 * Holds one warning push: the room id it concerns, the warning text and a strength level. strength
 * is an int, so an unset level reads 0; only the value 2 has a meaning stated here.
 */
package com.android.youth.bean;

//警告推送(warn)
public class WarnBean {

    //房间id
    private String relevance_id;
    private String content;
    //2强制下播
    private int strength;

    public String getRelevance_id() {
        return relevance_id;
    }

    public void setRelevance_id(String relevance_id) {
        this.relevance_id = relevance_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
