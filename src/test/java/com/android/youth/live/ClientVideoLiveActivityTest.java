/*
 * Checks a viewer watching a type-2 room. The host Peer opens the room and joins its channel, and
 * the app enters with client role 2 through the lists' join request. The host's heard list proves
 * what the app broadcasts, starting with a message whose type field is "3" that the app sends on
 * entry.
 */
package com.android.youth.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ClientVideoLiveActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Watches an audio live: the host's header, messages both ways, then leaves. */
    @Test
    public void watchLive() {
        LiveRig.Peer host = new LiveRig.Peer(LiveRig.user("主播甲子", "男", 0));
        String id = LiveRig.openRoom(host, 2);
        host.joinChannel(id);
        State.User me = LiveRig.user("观众乙丑", "女", 0);
        LiveRig.app(me);
        // Type 2 reaches the intent as an int; enter passes only type 1 as the string "1".
        ClientVideoLiveActivity room = LiveRig.enter(ClientVideoLiveActivity.class, id, 2, "");
        assertTrue(Phone.screen(), Phone.screen().contains("主播甲子"));
        assertTrue(host.heardText(), host.heardText().contains("\"type\":\"3\""));

        host.send(LiveRig.msg(host, "听得到吗"));
        LiveRig.send((EditText) room.findViewById(R.id.etContent), "听得到");
        assertTrue(Phone.screen(), Phone.screen().contains("听得到吗"));
        assertTrue(host.heardText(), host.heardText().contains("听得到"));

        // only the host sends a viewer out; another viewer's kick is not obeyed
        LiveRig.Peer other = new LiveRig.Peer(LiveRig.user("观众丙寅", "男", 0)).joinChannel(id);
        other.send("{\"type\":\"ti\",\"userId\":\"" + me.id + "\"}");
        assertTrue(Phone.top() instanceof ClientVideoLiveActivity);
        other.leave();

        Phone.click(R.id.ivClose);
        LiveRig.dialogClick(R.id.btnConfirm);
        assertFalse(Phone.top() instanceof ClientVideoLiveActivity);
        // Leaving announces a hitlist message on the channel.
        assertTrue(host.heardText(), host.heardText().contains("\"hitlist\""));
        host.leave();
    }
}
