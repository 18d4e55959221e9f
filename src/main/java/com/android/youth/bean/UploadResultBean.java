/*
 * Holds the address returned for an uploaded file.
 */
package com.android.youth.bean;

//上传结果
public class UploadResultBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
