package com.android.youth.live;

import android.content.Intent;
import android.view.View;

import com.android.youth.Phone;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import stubserver.State;
import stubserver.StubServer;

/** The live-room tests' rig: fresh accounts, the app's RTM session, and a second user (Peer) beside the app. */
public final class LiveRig {

    private static int seq;

    /** A fresh account with a complete profile and a bean balance. */
    public static State.User user(String nickname, String gender, int beans) {
        StubServer s = Phone.server();
        synchronized (s.state) {
            String mobile = String.format("137%08d", (System.nanoTime() / 1000 + ++seq) % 100000000L);
            State.User u = s.state.newUser(mobile, "123456");
            u.basic.addProperty("nickname", nickname);
            u.basic.addProperty("gender", gender);
            u.basic.addProperty("avatar", s.baseUrl() + "static/a.png");
            u.isPerfect = 1;
            u.beans = beans;
            return u;
        }
    }

    /** Logs the app in as u and starts its RTM session as MainActivity does. */
    static void app(State.User u) {
        Phone.login(u.mobile, "123456");
        AppUtils.setAppId("stub-rtm-appid");
        AgoraUtils.initTalk();
        // initTalk waits a second on the main looper, whose clock only moves when told to
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        Phone.pump(100);
    }

    /** Opens a room of that type for the host (as the create screen does) and gives its id. */
    static String openRoom(Peer host, int type) {
        JsonObject r = host.call("api/chatroom/add", "title", "房间" + type, "type", type, "img", "", "remind", 0, "bag_img", "");
        if (r.get("code").getAsInt() != 1) throw new IllegalStateException(r.toString());
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    /** The joinlist row id of a user in a room, as the host's online list gives it. */
    static String row(Peer host, String path, String roomId, int userId) {
        for (com.google.gson.JsonElement e : host.call(path, "id", roomId, "page", 1, "pagesize", 20).getAsJsonObject("data").getAsJsonArray("rows")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals("" + userId)) return e.getAsJsonObject().get("id").getAsString();
        }
        throw new IllegalStateException("not in " + roomId);
    }

    /** Enters a room as a viewer the way the room lists do: the join request, then the viewer's screen. */
    static <T extends android.app.Activity> T enter(Class<T> screen, String id, int type, String token) {
        com.android.youth.api.ApiResponse<Void> r = com.android.youth.api.NetWorkManager.getRequest().joinChatRoom(id).blockingFirst();
        if (!r.isSuccess()) throw new IllegalStateException(r.getMsg());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_client_role", 2).putExtra("id", id).putExtra("token", token);
        if (type == 1) intent.putExtra("type", "1");
        else intent.putExtra("type", type);
        T room = Phone.start(screen, intent);
        Phone.pump(300);
        return room;
    }

    /** A channel message as the screens send it. */
    static String msg(Peer from, String content) {
        return "{\"type\":\"0\",\"content\":\"" + content + "\",\"userId\":\"" + from.user.id + "\",\"name\":\"" + from.user.s("nickname")
                + "\",\"form\":\"my\",\"is_timeline\":\"0\",\"time\":\"0\",\"gender\":\"" + from.user.s("gender") + "\"}";
    }

    /** Clicks the view with that id in the showing dialog and lets the app answer. */
    static void dialogClick(int id) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = d == null ? null : d.findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + id + " in " + Phone.screen());
        v.performClick();
        Phone.pump(300);
    }

    /** Types text into the field and presses the keyboard's send key. */
    static void send(android.widget.EditText field, String text) {
        field.setText(text);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        Phone.pump(500);
    }

    /** A second user: a server account with its own token and its own RTM client in this process. */
    static final class Peer {
        final State.User user;
        final String token;
        final List<String> heard = new ArrayList<>();
        private RtmClient client;
        private RtmChannel channel;

        Peer(State.User user) {
            this.user = user;
            StubServer s = Phone.server();
            synchronized (s.state) {
                token = s.state.login(user);
            }
        }

        /** A request as this user: the answer's envelope. */
        JsonObject call(String path, Object... kv) {
            try {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < kv.length; i += 2) {
                    if (body.length() > 0) body.append('&');
                    body.append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(Phone.server().baseUrl() + path).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("token", token);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    in.transferTo(buf);
                }
                return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** Logs this user's RTM client in and joins the channel; what others send there is kept in heard. */
        Peer joinChannel(String channelId) {
            try {
                client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "stub-rtm-appid", new Quiet());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            client.login(null, "" + user.id, null);
            channel = client.createChannel(channelId, new Listener());
            channel.join(null);
            Phone.pump(100);
            return this;
        }

        void send(String json) {
            RtmMessage m = client.createMessage();
            m.setText(json);
            channel.sendMessage(m, null);
            Phone.pump(300);
        }

        String heardText() {
            return String.join("\n", heard);
        }

        void leave() {
            if (channel != null) channel.release();
            client.logout(null);
            Phone.pump(50);
        }

        private final class Listener implements RtmChannelListener {
            @Override
            public void onMemberCountUpdated(int i) {
            }

            @Override
            public void onAttributesUpdated(List<RtmChannelAttribute> list) {
            }

            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
                heard.add(message.getText());
            }

            @Override
            public void onImageMessageReceived(RtmImageMessage m, RtmChannelMember member) {
            }

            @Override
            public void onFileMessageReceived(RtmFileMessage m, RtmChannelMember member) {
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
            }
        }
    }

    /** A client listener that ignores every event: the rooms use channels only; tests override what they watch. */
    public static class Quiet implements RtmClientListener {

        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
        }

        @Override
        public void onImageMessageReceivedFromPeer(RtmImageMessage m, String peerId) {
        }

        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage m, String peerId) {
        }

        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress p, long l) {
        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress p, long l) {
        }

        @Override
        public void onTokenExpired() {
        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {
        }
    }

    private LiveRig() {
    }
}
