/*
 * Holds an activity check-in QR code together with its remark.
 */
package com.android.youth.bean;

//活动签到二维码
public class QrCodeBean {

    //data:image/png;base64,... 逗号后为图片
    private String qrcode;
    private String remark;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
