/*
 * Tests the host's own-room screen, opened with activateStatus and canLiveStatus both true. Its
 * entries lead into the host's open room when one exists, and to the create screen when none does.
 * The room is opened through a Peer on the same account before the app logs in, so the server
 * already holds it when the screen loads.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class MyChatRoomActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyChatRoomActivity.class)
                .putExtra("activateStatus", true).putExtra("canLiveStatus", true);
        Phone.start(MyChatRoomActivity.class, intent);
        Phone.pump(300);
    }

    /** With a chat room open, its entry takes the host back into it. */
    @Test
    public void myChatRoom() {
        State.User me = LiveRig.user("房主甲", "男", 0);
        String id = LiveRig.openRoom(new LiveRig.Peer(me), 1);
        LiveRig.app(me);
        open();
        assertTrue(Phone.screen(), Phone.screen().contains("我的聊天室"));
        Phone.click(R.id.tvChatLive);
        AnchorChatRoomActivity room = (AnchorChatRoomActivity) Phone.waitFor(AnchorChatRoomActivity.class, 3000);
        // send_id must equal the id openRoom returned, showing the entry found this host's
        // existing room rather than making a new one.
        assertEquals(id, room.send_id);
        Phone.pump(300);
        assertTrue(Phone.screen(), Phone.screen().contains("房主甲"));
    }

    /** Without a room of that kind, the entry opens the create screen for it. */
    @Test
    public void noRoomOpensCreate() {
        LiveRig.app(LiveRig.user("房主乙", "女", 0));
        open();
        // This account has opened no room, so the video entry falls through to the create screen,
        // which shows its video title.
        Phone.click(R.id.tvVideoLive);
        assertTrue(Phone.waitFor(CreateLiveActivity.class, 3000) instanceof CreateLiveActivity);
        assertTrue(Phone.screen(), Phone.screen().contains("视频直播"));
    }
}
