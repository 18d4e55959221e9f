/*
 * Gson model holding one hobby name.
 */
package com.android.youth.bean;

//兴趣爱好
public class HobbyItemBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //保存时按名称拼接
    @Override
    public String toString() {
        // Returns null for a null name; a list of these prints as its names, for example [music,
        // film].
        return name;
    }
}
