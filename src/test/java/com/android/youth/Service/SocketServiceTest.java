/*
 * Checks the app's socket service against StubServer. The user logs in, the main screen starts,
 * and the service starts from the intent that screen queued. The test waits until the server
 * counts the user online, pushes an "online" message, and expects it acknowledged and shown on the
 * home screen. startSocket is also used by TranslucentActivityTest, so MainActivity must be
 * started before it is called.
 */
package com.android.youth.Service;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.main.MainActivity;
import com.android.youth.main.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SocketServiceTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    /** Runs the socket service the main screen asked for, until its heartbeat has been taken. */
    static ServiceController<SocketService> startSocket(int userId) {
        // Takes the service intent the app queued; it is null if no screen asked for the service.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, intent).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s, pumping the main looper so the service's posted work runs. On
        // timeout it returns anyway, and the caller's assertion reports it.
        while (!Phone.server().isOnline(userId) && System.currentTimeMillis() < end) {
            Phone.pump(100);
        }
        return service;
    }

    @Test
    public void heartbeatGoesOnlineAndAnOnlinePushIsAckedAndShownOnHome() {
        UserInfoBean user = Phone.login("13800000001", "123456");
        Phone.start(MainActivity.class, new Intent());
        ServiceController<SocketService> service = startSocket(user.getId());
        try {
            assertTrue(server.isOnline(user.getId()));
            // The push returns an id, which is then used to ask the server whether the app
            // acknowledged that exact message.
            String pushId = server.push(user.getId(), "online", StubServer.obj("relevance_id", 2, "city", "上海市",
                    "nickname", "小雨", "content", "刚刚上线了，快去打个招呼吧", "img", "", "level_img", ""));
            long end = System.currentTimeMillis() + 3000;
            while (!server.isAcked(pushId) && System.currentTimeMillis() < end) {
                Phone.pump(100);
            }
            assertTrue(server.isAcked(pushId));
            // Phone.screen lists one text per line, so this checks that nickname, city and content
            // appear together in that order.
            assertTrue(Phone.screen(), Phone.screen().contains("小雨\n上海市\n刚刚上线了，快去打个招呼吧"));
        } finally {
            // Destroyed in finally, so the socket does not outlive this test even when an
            // assertion fails.
            service.destroy();
        }
    }
}
