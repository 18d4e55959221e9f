/*
 * Fixed triple for one search condition: the parameter name to send, its value, and the text shown
 * to the user. It has no setters and is Serializable, so a list of these can be put into an Intent
 * or Bundle.
 */
package com.android.youth.bean;

import java.io.Serializable;

//搜索条件：参数名、值、显示文字
public class SearchParamBean implements Serializable {

    private String key;
    private String value;
    private String label;

    public SearchParamBean(String key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
