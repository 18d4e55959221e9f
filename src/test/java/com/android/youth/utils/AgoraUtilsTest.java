/*
 * Robolectric test that logs in a seeded user, starts MainActivity and registers a recording
 * Listener with AgoraUtils. A second RtmClient then acts as the peer: it logs in as rtm-peer-<uid>
 * and sends to the user's id before and after AgoraUtils.loginOut. Listener stores each delivery
 * as peerId:text, and the ResultCallback collects the error code of each failed send.
 */
package com.android.youth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.live.LiveRig;
import com.android.youth.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

@RunWith(RobolectricTestRunner.class)
public class AgoraUtilsTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The main screen opens the RTM session: another user's message reaches a registered listener; after log-out none does. */
    @Test
    public void sessionCarriesPeerMessages() throws Exception {
        // The logged-in user's id is the peer name that both sends address.
        int uid = Phone.login(LiveRig.user("会话用户", "女", 0).mobile, "123456").getId();
        Phone.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Phone.pump(1500);
        // Advances the main looper's clock by 1100 ms, so main-thread work posted with a delay at
        // startup runs before the listener is registered and the peer sends.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Phone.pump(100);
        List<String> heard = new ArrayList<>();
        RtmClientListener listener = new Listener(heard);
        AgoraUtils.registerListener(listener);

        RtmClient other = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "stub-rtm-appid", new LiveRig.Quiet());
        // The peer's login name is what the listener later receives as peerId.
        other.login(null, "rtm-peer-" + uid, null);
        List<Integer> failures = new ArrayList<>();
        ResultCallback<Void> result = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
            }

            @Override
            public void onFailure(ErrorInfo e) {
                failures.add(e.getErrorCode());
            }
        };
        RtmMessage m = other.createMessage();
        m.setText("你好");
        other.sendMessageToPeer("" + uid, m, new SendMessageOptions(), result);
        Phone.pump(100);
        // Exactly one delivery is expected; for uid 7 the list prints [rtm-peer-7:你好].
        assertEquals("[rtm-peer-" + uid + ":你好]", heard.toString());

        AgoraUtils.loginOut();
        Phone.pump(100);
        other.sendMessageToPeer("" + uid, m, new SendMessageOptions(), result);
        Phone.pump(100);
        assertEquals(1, heard.size());
        // After log-out the resend must reach no listener and must be reported to onFailure once,
        // so heard keeps its single entry.
        assertEquals(1, failures.size());
        // Detaches the listener and the peer session so they do not stay attached for later tests.
        AgoraUtils.unregisterListener(listener);
        other.logout(null);
        Phone.pump(50);
    }

    /**
     * Builds on LiveRig.Quiet, the same type passed to createInstance above, and overrides only
     * onMessageReceived.
     */
    private static final class Listener extends LiveRig.Quiet {
        private final List<String> heard;

        Listener(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
            heard.add(peerId + ":" + message.getText());
        }
    }
}
