/*
 * Drives the queue-for-the-mic room that has the fixed id WHEAT. Before each test an operator
 * account stops and restarts that room on the stub server. The app logs in, makes the same
 * waiting-room join request the app makes, and opens the screen with a client role: 2 for
 * watching, 1 once it is the app's turn to go up. A Peer in the channel records what the app
 * broadcasts. Gifts, queueing and going up or down are checked through toasts, screen text and
 * those messages.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class QueueMikeLiveActivityTest {
    /**
     * Also serves as the RTM channel id, so every Peer joins the channel named "2".
     */
    private static final String WHEAT = "2";

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Each test starts with nobody on the mic and nobody queued. */
    @Before
    public void freeMic() {
        LiveRig.Peer operator = new LiveRig.Peer(LiveRig.user("运营", "男", 0));
        // Stopping and then starting, in this order, clears the mic and the queue left by an
        // earlier test.
        operator.call("admin/wheat/stop", "id", WHEAT);
        operator.call("admin/wheat/start", "id", WHEAT);
    }

    private static QueueMikeLiveActivity enter(int role) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QueueMikeLiveActivity.class)
                .putExtra("key_client_role", role).putExtra("id", WHEAT).putExtra("token", "");
        QueueMikeLiveActivity room = Phone.start(QueueMikeLiveActivity.class, intent);
        Phone.pump(300);
        return room;
    }

    /** Watches the one on the mic: messages, a gift that raises their love value, queueing for the mic, leaving. */
    @Test
    public void queueRoom() {
        LiveRig.Peer anchor = new LiveRig.Peer(LiveRig.user("麦上人", "女", 0));
        anchor.call("api/wheat/join", "id", WHEAT);
        // The anchor joins, applies with duration "1" and goes up before the app arrives, so the
        // screen opens on them.
        anchor.call("api/wheat/apply", "duration", "1", "wheat_id", WHEAT);
        anchor.call("api/wheat/up", "id", WHEAT);
        anchor.joinChannel(WHEAT);
        State.User me = LiveRig.user("排麦者", "男", 10);
        LiveRig.app(me);
        NetWorkManager.getRequest().joinWaitOnLineRoom(WHEAT).blockingFirst();
        QueueMikeLiveActivity room = enter(2);
        assertTrue(Phone.screen(), Phone.screen().contains("麦上人"));

        anchor.send(LiveRig.msg(anchor, "欢迎来排麦"));
        LiveRig.send((EditText) room.findViewById(R.id.etContent), "我也想上麦");
        assertTrue(Phone.screen(), Phone.screen().contains("欢迎来排麦"));
        assertTrue(anchor.heardText(), anchor.heardText().contains("我也想上麦"));

        Phone.click(R.id.ivSendGift);
        LiveRig.dialogClick(R.id.btnConfirm);
        // Ten beans less the 1-bean default gift leaves 9. The shown love value becomes 1, and the
        // anchor also hears it as heart 1.
        assertEquals(9, me.beans);
        assertEquals("1", ((TextView) room.findViewById(R.id.tvLoveValue)).getText().toString());
        assertTrue(anchor.heardText(), anchor.heardText().contains("\"heart\":\"1\""));

        Phone.click(R.id.tvMikeSort);
        LiveRig.dialogClick(R.id.tvComplete);
        assertEquals("排麦成功，前面还有1人，请耐心等待", Phone.toast());
        assertTrue(anchor.heardText(), anchor.heardText().contains("\"wheat_apply\""));

        Phone.click(R.id.ivClose);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertFalse(Phone.top() instanceof QueueMikeLiveActivity);
        anchor.leave();
    }

    /** With nobody on the mic a gift is refused; at my turn I go up, broadcast, and come down. */
    @Test
    public void upAndDown() {
        LiveRig.Peer viewer = new LiveRig.Peer(LiveRig.user("看麦人", "女", 0));
        viewer.call("api/wheat/join", "id", WHEAT);
        viewer.joinChannel(WHEAT);
        State.User me = LiveRig.user("上麦人", "男", 10);
        LiveRig.app(me);
        NetWorkManager.getRequest().joinWaitOnLineRoom(WHEAT).blockingFirst();
        QueueMikeLiveActivity room = enter(2);
        // With nobody up, the screen shows only its default text, and a gift has no one to receive
        // it, so it is refused with a toast.
        assertTrue(Phone.screen(), Phone.screen().contains("青春有约"));
        Phone.click(R.id.ivSendGift);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertEquals("当前没有主播直播,暂不可以送礼", Phone.toast());

        Phone.click(R.id.tvMikeSort);
        LiveRig.dialogClick(R.id.tvComplete);
        assertEquals("排麦成功，已轮到您上麦", Phone.toast());
        // my turn: the notice screen's request, then its intent reaches the open (singleTask) room
        assertTrue(NetWorkManager.getRequest().anchorOnLive(Collections.singletonMap("id", WHEAT)).blockingFirst().isSuccess());
        // Role 1 in the new intent switches the open screen from watching to broadcasting. After
        // that the app's own name shows, and the channel hears kaiBo.
        room.onNewIntent(new Intent(room, QueueMikeLiveActivity.class).putExtra("key_client_role", 1).putExtra("id", WHEAT).putExtra("token", ""));
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().contains("上麦人"));
        assertTrue(viewer.heardText(), viewer.heardText().contains("\"kaiBo\""));
        // A ti message from a viewer is ignored while broadcasting, so the screen stays.
        viewer.send("{\"type\":\"ti\",\"userId\":\"" + me.id + "\"}");
        assertTrue(Phone.top() instanceof QueueMikeLiveActivity);

        Phone.click(R.id.ivClose);
        assertTrue(Phone.screen(), Phone.screen().contains("是否确认下播"));
        // Confirming takes the app down: the channel hears xia, and the screen returns to its
        // empty-mic text.
        LiveRig.dialogClick(R.id.btnConfirm);
        assertTrue(viewer.heardText(), viewer.heardText().contains("\"xia\""));
        assertTrue(Phone.screen(), Phone.screen().contains("青春有约"));
        viewer.leave();
    }
}
