/*
 * Describes one love-value ledger row and tells a multi-type list which of three layouts to use.
 * Both the layout choice and the status label come from the raw integer codes.
 */
package com.android.youth.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//爱心值明细
public class LoveValueBean implements MultiItemEntity {

    //1收入 0支出
    private int type;
    //支出时 2提现 1兑换豆
    private int use;
    private String remark;
    private String createtime;
    private int heart;
    //提现金额/兑换的豆
    private String exceptional_result;
    //0已完成 1审核中 其他未通过
    private int status;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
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

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public String getExceptional_result() {
        return exceptional_result;
    }

    public void setExceptional_result(String exceptional_result) {
        this.exceptional_result = exceptional_result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only 0 and 1 have their own labels. Any other status, such as 2 or -1, falls through the
     * switch to the failed label.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return "已完成";
            case 1:
                return "审核中";
        }
        return "未通过";
    }

    //1收入 2提现 3兑换豆
    @Override
    public int getItemType() {
        // Income wins before use is read, so a row with type 1 and use 2 still gets view type 1.
        if (type == 1) {
            return 1;
        }
        // Every type other than 1 counts as spending here, not just 0. Use 2 gives 2, and any
        // other use value gives 3, for example type 0 with use 1, or even use 0.
        return use == 2 ? 2 : 3;
    }
}
