/*
 * Gson model for one row of the bean ledger, and also a multi-type list item whose layout depends
 * on whether beans came in or went out.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//豆明细
public class BeansBean implements MultiItemEntity {

    //1收入 0支出
    private int type;
    private String remark;
    private String createtime;
    private int beans;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getBeans() {
        return beans;
    }

    public void setBeans(int beans) {
        this.beans = beans;
    }

    //1收入 2支出
    @Override
    public int getItemType() {
        // Maps type to a view type: 1 stays 1, while 0 or any other value becomes 2, so every row
        // that is not income uses the expense layout.
        return type == 1 ? 1 : 2;
    }
}
