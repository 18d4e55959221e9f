/*
 * Exercises the viewer side of a chat room. A host Peer opens a type-1 room and joins its RTM
 * channel. The app then logs in as a fresh viewer and enters through the same join request the
 * room lists make. The host's heard list keeps every channel message the app sends, so each test
 * checks both the screen and what actually reached the channel.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ClientChatRoomActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Joins a chat room, talks with the host, follows them and leaves. */
    @Test
    public void joinChatRoom() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播子", "男", 0));
        State.User me = LiveRig.user("观众丑", "女", 0);
        String id = LiveRig.openRoom(host, 1);
        // The host has to be in the channel before the app enters, or it would miss the viewer's
        // join announcement carrying the viewer's nickname.
        host.joinChannel(id);
        LiveRig.app(me);
        ClientChatRoomActivity room = LiveRig.enter(ClientChatRoomActivity.class, id, 1, "");
        assertTrue(Phone.screen(), Phone.screen().contains("主播子"));
        assertTrue(host.heardText(), host.heardText().contains("\"nickname\":\"观众丑\""));

        host.send(LiveRig.msg(host, "欢迎你"));
        LiveRig.send(room.etContent, "主播好");
        assertTrue(Phone.screen(), Phone.screen().contains("欢迎你"));
        assertTrue(Phone.screen(), Phone.screen().contains("主播好"));
        assertTrue(host.heardText(), host.heardText().contains("主播好"));

        Phone.click(R.id.ivAttention);
        // The follow is checked in the stub server's own state rather than on screen, so it proves
        // the request went out as this viewer for this host.
        assertTrue(Phone.server().state.follows(me.id, host.user.id));

        Phone.click(R.id.ivClose);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertFalse(Phone.top() instanceof ClientChatRoomActivity);
        // Leaving publishes a hitlist message that the host hears.
        assertTrue(host.heardText(), host.heardText().contains("\"hitlist\""));
        host.leave();
    }

    /** Muted by the host: told so, and a message is refused; kicked: sent out of the room. */
    @Test
    public void mutedThenKicked() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播寅", "男", 0));
        State.User me = LiveRig.user("观众卯", "女", 0);
        String id = LiveRig.openRoom(host, 1);
        host.joinChannel(id);
        LiveRig.app(me);
        ClientChatRoomActivity room = LiveRig.enter(ClientChatRoomActivity.class, id, 1, "");

        // Muting addresses the viewer by joinlist row id, not user id; row finds it among the
        // first 20 entries of the host's online list and throws if the viewer is absent.
        host.call("api/chatroom/talk", "id", LiveRig.row(host, "api/chatroom/joinlist", id, me.id), "type", 1);
        // Besides the server call, the host announces the mute on the channel as a jin message
        // naming this viewer, and the notice is checked after it.
        host.send("{\"type\":\"jin\",\"userId\":\"" + me.id + "\"}");
        assertTrue(Phone.screen(), Phone.screen().contains("已经被禁止发言"));
        LiveRig.send(room.etContent, "还能说吗");
        assertEquals("您已被禁言", Phone.toast());
        assertFalse(host.heardText(), host.heardText().contains("还能说吗"));

        LiveRig.Peer other = new LiveRig.Peer(LiveRig.user("观众午", "男", 0)).joinChannel(id);
        // A black message from an ordinary viewer must be ignored, so the app stays in the room.
        other.send("{\"type\":\"black\",\"userId\":\"" + me.id + "\"}");
        assertTrue(Phone.top() instanceof ClientChatRoomActivity);
        other.leave();
        // Only this ti message from the host sends the viewer out, with a toast.
        host.send("{\"type\":\"ti\",\"userId\":\"" + me.id + "\"}");
        assertEquals("您已被请出直播间", Phone.toast());
        assertFalse(Phone.top() instanceof ClientChatRoomActivity);
        host.leave();
    }

    /** The host ends the room: the viewer sees the finish page. */
    @Test
    public void hostEndsRoom() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播辰", "男", 0));
        String id = LiveRig.openRoom(host, 1);
        host.joinChannel(id);
        LiveRig.app(LiveRig.user("观众巳", "女", 0));
        ClientChatRoomActivity room = LiveRig.enter(ClientChatRoomActivity.class, id, 1, "");

        // The host ends the room on the server with out and then tells the channel with tui. The
        // viewer's finish page must show the host's name and a duration of 0时0分.
        host.call("api/chatroom/out", "id", id);
        host.send("{\"type\":\"tui\"}");
        assertTrue(Phone.screen(), Phone.screen().contains("主播辰"));
        assertTrue(Phone.screen(), Phone.screen().contains("0时0分"));

        // back, then leave: the room's channel is already gone
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        LiveRig.dialogClick(R.id.btnConfirm);
        assertFalse(Phone.top() instanceof ClientChatRoomActivity);
        host.leave();
    }
}
