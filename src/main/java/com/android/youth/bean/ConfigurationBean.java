/*
 * Carries only the app id for the voice and video service, as a string.
 */
package com.android.youth.bean;

//声网配置
public class ConfigurationBean {

    private String appid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }
}
