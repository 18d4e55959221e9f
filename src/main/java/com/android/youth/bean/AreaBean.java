/*
 * Gson model for one place in a region picker; is_junior tells whether it has a lower level to
 * load.
 */
package com.android.youth.bean;

//省市/国家
public class AreaBean {

    private int id;
    private String name;
    //是否有下级
    private boolean is_junior;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gson binds by field name, so this getter's name does not change the JSON key is_junior.
     */
    public boolean isIs_junior() {
        return is_junior;
    }

    public void setIs_junior(boolean is_junior) {
        this.is_junior = is_junior;
    }
}
