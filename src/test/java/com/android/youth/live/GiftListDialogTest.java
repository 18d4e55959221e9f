/*
 * Covers sending gifts from a chat room viewer's gift dialog. The viewer is created with a set
 * bean balance, and the dialog lists the gifts and shows that balance. Confirming charges the
 * viewer and credits the host on the stub server. The tests read the server's user records
 * directly, so balances are checked without going through the screen.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.attention.SocialPhone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class GiftListDialogTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** A viewer sends the host a rose, then chocolate: the balance falls, the room and the host see each gift. */
    @Test
    public void sendGift() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播午", "男", 0));
        State.User me = LiveRig.user("观众未", "女", 30);
        String id = LiveRig.openRoom(host, 1);
        host.joinChannel(id);
        LiveRig.app(me);
        LiveRig.enter(ClientChatRoomActivity.class, id, 1, "");

        Phone.click(R.id.ivSendGift);
        assertTrue(Phone.screen(), Phone.screen().contains("玫瑰"));
        assertTrue(Phone.screen(), Phone.screen().contains("30"));
        LiveRig.dialogClick(R.id.btnConfirm);
        // The rose is what confirming sends when nothing is chosen: 30 beans become 29, and the
        // host's heart goes from 0 to 1.
        assertEquals(29, me.beans);
        assertEquals(1, host.user.heart);
        assertTrue(Phone.screen(), Phone.screen().contains("赠送了玫瑰"));
        assertTrue(host.heardText(), host.heardText().contains("\"giftId\":\"1\""));
        Phone.click(R.id.ivSendGift);
        assertTrue(Phone.screen(), Phone.screen().contains("29"));
        SocialPhone.tapDialog("巧克力");
        LiveRig.dialogClick(R.id.btnConfirm);
        // Chocolate costs 20, so the balance falls from 29 to 9.
        assertEquals(9, me.beans);
        assertTrue(Phone.screen(), Phone.screen().contains("赠送了玫瑰") && Phone.screen().contains("赠送了巧克力"));
        host.leave();
    }

    /** With too few beans the gift is refused and nothing is sent. */
    @Test
    public void giftRefusedPastBalance() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播申", "男", 0));
        State.User me = LiveRig.user("观众酉", "女", 0);
        String id = LiveRig.openRoom(host, 1);
        host.joinChannel(id);
        LiveRig.app(me);
        LiveRig.enter(ClientChatRoomActivity.class, id, 1, "");

        Phone.click(R.id.ivSendGift);
        LiveRig.dialogClick(R.id.btnConfirm);
        // With 0 beans even the default rose is refused with this toast, leaving the balance at 0
        // and no giftId on the channel.
        assertEquals("贝壳余额不足，请先充值", Phone.toast());
        assertEquals(0, me.beans);
        assertFalse(host.heardText(), host.heardText().contains("\"giftId\""));
        host.leave();
    }
}
