// Stand-in (not a rebuild) for JPush's cn.jpush.android.service.JPushMessageReceiver. JPush's
// servers cannot reach this process; a push is instead a broadcast of ACTION_RECEIVE_MESSAGE whose
// EXTRA_CALLBACK names the callback (CALLBACK_MESSAGE, CALLBACK_NOTIFICATION_ARRIVED,
// CALLBACK_NOTIFICATION_OPENED) and whose other extras carry the message fields. onReceive builds
// the message and calls that callback.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_CALLBACK = "cn.jpush.android.CALLBACK";
    public static final String CALLBACK_MESSAGE = "onMessage";
    public static final String CALLBACK_NOTIFICATION_ARRIVED = "onNotifyMessageArrived";
    public static final String CALLBACK_NOTIFICATION_OPENED = "onNotifyMessageOpened";

    /** message id, for both kinds */
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    /** custom message: title, text and extra (JSON text) */
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** notification: id (int), title, content and extras (JSON text) */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_EXTRAS = "cn.jpush.android.NOTIFICATION_EXTRAS";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String callback = intent.getStringExtra(EXTRA_CALLBACK);
        if (CALLBACK_MESSAGE.equals(callback)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
            message.title = intent.getStringExtra(EXTRA_TITLE);
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            onMessage(context, message);
        } else if (CALLBACK_NOTIFICATION_ARRIVED.equals(callback) || CALLBACK_NOTIFICATION_OPENED.equals(callback)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(EXTRA_NOTIFICATION_EXTRAS);
            if (CALLBACK_NOTIFICATION_ARRIVED.equals(callback)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    /**
     * JPush's receiver also declares other callbacks, such as onRegister and onConnected. Only
     * these three exist here, so a subclass overriding any of the others would not compile against
     * this stub.
     */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
