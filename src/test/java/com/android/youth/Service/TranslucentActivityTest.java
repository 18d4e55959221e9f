/*
 * Covers the prompt that TranslucentActivity shows when a queued turn on the mic comes up. The
 * first test resets room 2 through the server's admin URLs and signs up a new user. It opens the
 * main screen, starts the socket, joins the room's waiting list and applies to the queue. The turn
 * notice from the server must open the prompt, whose button leads to QueueMikeLiveActivity for
 * room 2. The second test gives the screen a notice whose time has already run out and expects it
 * to close itself.
 */
package com.android.youth.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.google.gson.Gson;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.QueueMikeNoticeBean;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.live.QueueMikeLiveActivity;
import com.android.youth.main.MainActivity;
import com.android.youth.main.Screens;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TranslucentActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void yourTurnPromptTakesYouUpTheMic() throws java.io.IOException {
        // nobody on the mic of room 2 nor queued there from earlier tests
        new java.net.URL(server.baseUrl() + "admin/wheat/stop?id=2").openStream().close();
        // openStream sends a GET; the response body is not needed, so the stream is closed at
        // once.
        new java.net.URL(server.baseUrl() + "admin/wheat/start?id=2").openStream().close();
        UserInfoBean user = Screens.registerAndLogin(server);
        Phone.start(MainActivity.class, new Intent());
        Screens.later(1000); // the app's RTM login, which the room joins with
        ServiceController<SocketService> service = SocketServiceTest.startSocket(user.getId());
        try {
            // Joining the waiting list comes before the queue application; both block until the
            // server answers.
            NetWorkManager.getRequest().joinWaitOnLineRoom("2").blockingFirst();
            Map<String, String> apply = new HashMap<>();
            apply.put("wheat_id", "2");
            apply.put("duration", "1");
            NetWorkManager.getRequest().applyQueueMike(apply).blockingFirst();
            // waitFor returns whatever screen is on top when time runs out, so the text assertion
            // below is what fails.
            Phone.waitFor(TranslucentActivity.class, 5000);
            Phone.pump(300);
            // (?s) lets .* cross the line breaks between texts; the seconds are matched as \d+
            // because the time left varies.
            assertTrue(Phone.screen(), Phone.screen().matches("(?s).*排麦已轮到您了！您有\\d+S准备时间.*"));
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_go).performClick();
            assertTrue(Phone.waitFor(QueueMikeLiveActivity.class, 5000) instanceof QueueMikeLiveActivity);
            // The live room is opened with the room id as the "id" extra.
            assertEquals("2", Phone.top().getIntent().getStringExtra("id"));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void aLapsedTurnClosesThePrompt() {
        // as the socket builds it from a wheat_notice whose time is up
        QueueMikeNoticeBean bean = new Gson().fromJson("{\"relevance_id\":1,\"exceedtime\":"
                + System.currentTimeMillis() / 1000 + "}", QueueMikeNoticeBean.class);
        Phone.start(TranslucentActivity.class, new Intent().putExtra("bean", bean));
        Phone.pump(500);
        // Either the finished screen was already removed by the pump, or it is still finishing.
        assertTrue(Phone.top() == null || Phone.top().isFinishing());
    }
}
