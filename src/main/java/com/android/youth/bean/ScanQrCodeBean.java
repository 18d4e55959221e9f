package com.android.youth.bean;

//活动二维码被核销(activity_scan)
public class ScanQrCodeBean {
}
