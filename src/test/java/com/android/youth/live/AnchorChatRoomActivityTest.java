/*
 * Runs the host side of a chat room. The host's app drives the room screen while other users, as
 * LiveRig.Peer objects, join through the HTTP API and the messaging channel. Each host action is
 * checked both on screen and in what a peer hears or is told by the server. The host helper opens
 * a room for a user and starts the room screen on it. The first test instead creates the room from
 * the create screen. The tests cover chatting and ending, muting and lifting a mute, and kicking
 * and blacklisting.
 */
package com.android.youth.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class AnchorChatRoomActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static AnchorChatRoomActivity host(State.User host) {
        // The host's app is set up first; then the room is opened as the host's peer and its id is
        // handed to the screen.
        LiveRig.app(host);
        String id = LiveRig.openRoom(new LiveRig.Peer(host), 1);
        // The intent carries the id that openRoom returned and the type as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorChatRoomActivity.class).putExtra("id", id).putExtra("type", "1");
        AnchorChatRoomActivity room = Phone.start(AnchorChatRoomActivity.class, intent);
        Phone.pump(300);
        return room;
    }

    /** Creates a chat room, talks with a viewer, sees them online, and ends the room. */
    @Test
    public void hostChatRoom() {
        State.User host = LiveRig.user("主播甲", "男", 0);
        LiveRig.Peer viewer = new LiveRig.Peer(LiveRig.user("观众乙", "女", 0));
        LiveRig.app(host);
        // Here type is passed to the create screen as an int extra.
        Phone.start(CreateLiveActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateLiveActivity.class).putExtra("type", 1));
        ((EditText) Phone.top().findViewById(R.id.etTitle)).setText("周末聊天");
        Phone.click(R.id.btnConfirm);
        AnchorChatRoomActivity room = (AnchorChatRoomActivity) Phone.waitFor(AnchorChatRoomActivity.class, 3000);
        Phone.pump(300);
        assertTrue(Phone.screen(), Phone.screen().contains("主播甲"));

        // The viewer joins through the API first and then on the channel; code 1 is what this test
        // expects from a successful join.
        assertEquals(1, viewer.call("api/chatroom/join", "id", room.send_id).get("code").getAsInt());
        viewer.joinChannel(room.send_id);
        // Messages go both ways: the viewer's text must appear on the host screen, and the host's
        // text typed into etContent must reach the viewer.
        viewer.send(LiveRig.msg(viewer, "大家好"));
        LiveRig.send(room.etContent, "欢迎光临");
        assertTrue(Phone.screen(), Phone.screen().contains("大家好"));
        assertTrue(Phone.screen(), Phone.screen().contains("欢迎光临"));
        assertTrue(viewer.heardText(), viewer.heardText().contains("欢迎光临"));

        // The onlooker list must name the viewer, which shows the host saw the join.
        Phone.click(R.id.ivAllOnlooker);
        assertTrue(Phone.screen(), Phone.screen().contains("观众乙"));

        // Closing and confirming ends the room. The viewer then hears a message containing "tui",
        // and a later join gets the ended message.
        Phone.click(R.id.ivClose);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertTrue(viewer.heardText(), viewer.heardText().contains("\"tui\""));
        assertEquals("直播已结束", viewer.call("api/chatroom/join", "id", room.send_id).get("msg").getAsString());
        viewer.leave();
    }

    /** A muted viewer is told and cannot post; lifted from the muted list, they can again. */
    @Test
    public void muteAndLiftMute() {
        LiveRig.Peer viewer = new LiveRig.Peer(LiveRig.user("观众丙", "女", 0));
        AnchorChatRoomActivity room = host(LiveRig.user("主播丁", "男", 0));
        viewer.call("api/chatroom/join", "id", room.send_id);
        viewer.joinChannel(room.send_id);

        Phone.click(R.id.ivAllOnlooker);
        // Mute is chosen from the onlooker dialog. The viewer hears "jin", and the server refuses
        // its next post with the muted message.
        LiveRig.dialogClick(R.id.tvBannedPost);
        assertEquals("禁言成功", Phone.toast());
        assertTrue(viewer.heardText(), viewer.heardText().contains("\"jin\""));
        assertEquals("您已被禁言", viewer.call("api/chatroom/addmsg", "id", room.send_id, "content", "x", "type", "0").get("msg").getAsString());

        Phone.click(R.id.ivMenu);
        // The muted list opens from the menu. Removing the viewer asks for confirmation, after
        // which the viewer's post succeeds with code 1.
        LiveRig.dialogClick(R.id.tvBannedPostList);
        assertTrue(Phone.screen(), Phone.screen().contains("观众丙"));
        LiveRig.dialogClick(R.id.tvRemove);
        assertTrue(Phone.screen(), Phone.screen().contains("确认从禁言名单移除？"));
        // android.R.id.button1 is the positive button of an AlertDialog.
        LiveRig.dialogClick(android.R.id.button1);
        assertEquals(1, viewer.call("api/chatroom/addmsg", "id", room.send_id, "content", "x", "type", "0").get("code").getAsInt());
        viewer.leave();
    }

    /** A kicked or blacklisted viewer is sent out and cannot come back; taken off the blacklist, they can. */
    @Test
    public void kickAndBlacklistKeepViewersOut() {
        LiveRig.Peer kicked = new LiveRig.Peer(LiveRig.user("观众戊", "女", 0));
        LiveRig.Peer banned = new LiveRig.Peer(LiveRig.user("观众己", "女", 0));
        AnchorChatRoomActivity room = host(LiveRig.user("主播庚", "男", 0));
        kicked.call("api/chatroom/join", "id", room.send_id);
        kicked.joinChannel(room.send_id);

        Phone.click(R.id.ivAllOnlooker);
        // Kicking sends "ti" to the viewer, and the server refuses a rejoin with the kicked
        // message.
        LiveRig.dialogClick(R.id.tvKickOut);
        assertTrue(kicked.heardText(), kicked.heardText().contains("\"ti\""));
        assertEquals("您已被踢出房间，请稍后再试", kicked.call("api/chatroom/join", "id", room.send_id).get("msg").getAsString());

        // The second viewer joins only after the kick, before the onlooker dialog is opened again
        // for the blacklist.
        banned.call("api/chatroom/join", "id", room.send_id);
        banned.joinChannel(room.send_id);
        Phone.click(R.id.ivAllOnlooker);
        LiveRig.dialogClick(R.id.tvBlackList);
        assertTrue(banned.heardText(), banned.heardText().contains("\"black\""));
        assertEquals("您已被房主拉黑，无法进入", banned.call("api/chatroom/join", "id", room.send_id).get("msg").getAsString());

        Phone.click(R.id.ivMenu);
        // The same tvBlackList id opens the blacklist from the menu here, whereas in the onlooker
        // dialog it blacklisted the viewer.
        LiveRig.dialogClick(R.id.tvBlackList);
        assertTrue(Phone.screen(), Phone.screen().contains("观众己"));
        LiveRig.dialogClick(R.id.tvRemove);
        LiveRig.dialogClick(android.R.id.button1);
        assertEquals("已移出黑名单", Phone.toast());
        // Once off the blacklist, the viewer's join answers code 1 again.
        assertEquals(1, banned.call("api/chatroom/join", "id", room.send_id).get("code").getAsInt());
        // Both peers leave at the end, the kicked one included.
        kicked.leave();
        banned.leave();
    }
}
