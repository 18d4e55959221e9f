/*
 * Tests the one-to-one chat screen against the stub server and PeerPhone, a second RTM client in
 * the same process that stands in for the other user. History comes from the server's sendMsg
 * route and outgoing text reaches PeerPhone over RTM. PeerPhone's replies arrive in the open chat.
 * Follow, gift, back navigation and the refusals (blank text, too few beans, a blocked sender) are
 * checked through toasts, view state and the server's State.
 */
package com.android.youth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.attention.SocialPhone;
import com.android.youth.attention.UserHomePageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageListActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** The peer's phone: a second RTM client in this process, keeping what it receives. */
    static class PeerPhone implements RtmClientListener {
        /**
         * Each message is appended as "from:text" plus a newline, so assertions can search a
         * single string and print it all on failure.
         */
        final StringBuilder received = new StringBuilder();
        final RtmClient client;

        PeerPhone(State.User who) throws Exception {
            client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "peer", this);
            // The user id in decimal text is the login name, the same form used as the peer
            // address in sendMessageToPeer.
            client.login(null, "" + who.id, null);
        }

        void say(State.User to, String json) {
            RtmMessage m = client.createMessage();
            m.setText(json);
            client.sendMessageToPeer("" + to.id, m, new SendMessageOptions(), null);
            // Pumps so the app's receive callbacks run before the caller asserts on the screen.
            Phone.pump(300);
        }

        public void onMessageReceived(RtmMessage m, String from) {
            received.append(from).append(':').append(m.getText()).append('\n');
        }

        public void onConnectionStateChanged(int state, int reason) {
        }

        public void onImageMessageReceivedFromPeer(RtmImageMessage m, String from) {
        }

        public void onFileMessageReceivedFromPeer(RtmFileMessage m, String from) {
        }

        public void onMediaUploadingProgress(RtmMediaOperationProgress p, long id) {
        }

        public void onMediaDownloadingProgress(RtmMediaOperationProgress p, long id) {
        }

        public void onTokenExpired() {
        }

        public void onPeersOnlineStatusChanged(Map<String, Integer> status) {
        }
    }

    /**
     * Posts through the app's own network API while logged in as from, so the message lands in the
     * server's history, not over RTM. It leaves from logged in.
     */
    private static void send(State.User from, State.User to, String text) {
        SocialPhone.login(from);
        Map<String, String> m = new HashMap<>();
        m.put("send_id", "" + to.id);
        m.put("content", text);
        m.put("type", "0");
        assertTrue(NetWorkManager.getRequest().sendMsg(m).blockingFirst().isSuccess());
    }

    /** From the tab screen to her profile and its 私信 button. */
    private static void chatWith(State.User me, State.User her) {
        // Each wait plus pump lets the profile finish loading before 私信 is tapped, and lets the
        // chat load its history before the caller looks.
        SocialPhone.main(me, "首页");
        UserHomePageActivity.start(Phone.top(), her.id, her.s("gender"));
        Phone.waitFor(UserHomePageActivity.class, 2000);
        Phone.pump(300);
        SocialPhone.tap("私信");
        Phone.waitFor(ChatMessageListActivity.class, 2000);
        Phone.pump(500);
    }

    /**
     * Sets the field directly and clicks send. The pump lets the send and any RTM callback run
     * before the next step.
     */
    private static void type(String text) {
        ((EditText) Phone.top().findViewById(R.id.etContent)).setText(text);
        Phone.click(R.id.ivSendMessage);
        Phone.pump(300);
    }

    @Test
    public void historySendReceiveFollowGiftAndLeave() throws Exception {
        State.User me = SocialPhone.user("聊天男", "男");
        // A balance of 100 beans lets the gift go through and lets the later check see the balance
        // fall.
        me.beans = 100;
        State.User her = SocialPhone.user("聊天女", "女");
        // Sent before the chat opens, so "在吗" can only appear on screen as loaded history.
        send(her, me, "在吗");
        // The peer client is logged in before the chat opens so it is already listening when "你好"
        // goes out.
        PeerPhone herPhone = new PeerPhone(her);
        chatWith(me, her);
        assertNotNull(SocialPhone.find("聊天女"));
        assertNotNull(SocialPhone.find("在吗"));

        type("你好");
        assertNotNull(SocialPhone.find("你好"));
        // The app sends the typed text inside a JSON payload, and this requires it under
        // other_content. The failure message prints everything the peer received.
        assertTrue(herPhone.received.toString(), herPhone.received.toString().contains("\"other_content\":\"你好\""));

        // The reply carries 我在 as content and 我在呢 as other_content. Only the latter is looked for
        // on screen.
        herPhone.say(me, "{\"content\":\"我在\",\"other_content\":\"我在呢\",\"form\":\"other\",\"is_timeline\":\"0\",\"type\":\"0\"}");
        assertNotNull(SocialPhone.find("我在呢"));

        Phone.click(R.id.ivPraise);
        // Following is checked in two places: the server's follow set and the button's selected
        // state.
        assertTrue(Phone.server().state.follows(me.id, her.id));
        assertTrue(Phone.top().findViewById(R.id.ivPraise).isSelected());

        Phone.click(R.id.ivGiveGift);
        SocialPhone.tapDialog("赠送");
        Phone.pump(500);
        // Only a fall from 100 is checked, not the price of the gift.
        assertTrue(me.beans < 100);
        assertNotNull(SocialPhone.find("聊天男赠送了玫瑰"));

        // Back must return to the profile the chat was opened from.
        Phone.click(R.id.ivBack);
        assertTrue(Phone.top() instanceof UserHomePageActivity);
    }

    @Test
    public void aReplyBeforeMyDeliveryReportKeepsMyOwnRow() throws Exception {
        State.User me = SocialPhone.user("快问", "男");
        State.User her = SocialPhone.user("快答", "女");
        new PeerPhone(her) {
            @Override
            public void onMessageReceived(RtmMessage m, String from) {
                RtmMessage reply = client.createMessage();
                reply.setText("{\"content\":\"秒回\",\"other_content\":\"秒回了\",\"form\":\"other\",\"is_timeline\":\"0\",\"type\":\"0\"}");
                client.sendMessageToPeer(from, reply, new SendMessageOptions(), null);
            }
        };
        chatWith(me, her);
        type("快吗");
        // The extra pump gives the round trip, my message out and the reply back, time to finish.
        Phone.pump(500);
        assertNotNull(SocialPhone.find("秒回了"));
        assertNotNull(SocialPhone.find("快吗"));
    }

    @Test
    public void emptyTextPoorGiftAndBlockedPeerAreRefused() throws Exception {
        State.User me = SocialPhone.user("穷小子", "男");
        State.User her = SocialPhone.user("她", "女");
        chatWith(me, her);
        // Text of spaces only counts as empty and is refused with a toast.
        type("   ");
        assertEquals("请输入内容", Phone.toast());

        // This user's beans were never set in this test, so the gift is refused for lack of
        // balance.
        Phone.click(R.id.ivGiveGift);
        SocialPhone.tapDialog("赠送");
        Phone.pump(300);
        assertEquals("贝壳余额不足，请先充值", Phone.toast());

        SocialPhone.login(her);
        assertTrue(NetWorkManager.getRequest().addBlackList("" + me.id).blockingFirst().isSuccess());
        SocialPhone.login(me);
        UserHomePageActivity.start(Phone.top(), her.id, "女");
        Phone.waitFor(UserHomePageActivity.class, 2000);
        Phone.pump(300);
        SocialPhone.tap("私信");
        assertEquals("对方已将您拉黑", Phone.toast());
        // The refusal keeps the chat screen from opening at all.
        assertFalse(Phone.top() instanceof ChatMessageListActivity);
    }
}
