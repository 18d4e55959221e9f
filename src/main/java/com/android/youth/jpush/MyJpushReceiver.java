/*
 * Hooks the app into JPush delivery by subclassing JPushMessageReceiver and overriding the
 * callbacks for an arriving notification, a tapped notification and a custom message; each
 * override has an empty body.
 */
package com.android.youth.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJpushReceiver  extends JPushMessageReceiver {

    /**
     * 当有推送通知抵达时将调用此回调
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notifyMessage) {

    }

    /**
     * 当用户点击通知栏时将调用此回调
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notifyMessage) {

    }

    /**
     * 当自定义消息抵达时将调用此回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }
}
