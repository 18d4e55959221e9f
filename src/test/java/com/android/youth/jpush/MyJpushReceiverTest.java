/*
 * Checks that the app registers MyJpushReceiver for a push message broadcast. The test builds an
 * intent with the push action, the app's category and a notification-arrived callback. The
 * receivers Robolectric finds for that intent must include one of that class. No broadcast is
 * sent; only the registration is checked.
 */
package com.android.youth.jpush;

import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class MyJpushReceiverTest {

    @Test
    public void aPushBroadcastReachesTheReceiver() {
        Intent push = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory("com.android.youth")
                .putExtra(JPushMessageReceiver.EXTRA_CALLBACK, JPushMessageReceiver.CALLBACK_NOTIFICATION_ARRIVED)
                .putExtra(JPushMessageReceiver.EXTRA_ALERT, "您有新的消息");
        boolean reached = false;
        for (BroadcastReceiver receiver : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push)) {
            // OR-ing keeps reached true once any matching receiver is seen, whatever order the
            // receivers come in.
            reached |= receiver instanceof MyJpushReceiver;
        }
        assertTrue(reached);
    }
}
