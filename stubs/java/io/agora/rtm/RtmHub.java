// Part of the Agora RTM 1.x stand-in (not a rebuild): the messaging service itself, kept inside
// this process. It holds who is logged in, who is joined to which channel and the offline peer
// messages, and delivers messages to the other clients. Every step runs on the main thread
// (android.os.Handler on Looper.getMainLooper()), one after another in call order.
package io.agora.rtm;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RtmHub {

    static final int MAX_ID_LENGTH = 64;
    private static final int MAX_MESSAGE_BYTES = 32 * 1024;

    // RtmStatusCode.ConnectionState / ConnectionChangeReason
    private static final int CONNECTION_STATE_DISCONNECTED = 1;
    private static final int CONNECTION_STATE_CONNECTED = 3;
    private static final int CONNECTION_STATE_ABORTED = 5;
    private static final int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
    private static final int CONNECTION_CHANGE_REASON_LOGOUT = 6;
    private static final int CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8;
    // RtmStatusCode.LoginError / LogoutError
    private static final int LOGIN_ERR_INVALID_ARGUMENT = 3;
    private static final int LOGIN_ERR_ALREADY_LOGIN = 8;
    private static final int LOGOUT_ERR_USER_NOT_LOGGED_IN = 102;
    // RtmStatusCode.JoinChannelError / LeaveChannelError / ChannelMessageError
    private static final int JOIN_CHANNEL_ERR_FAILURE = 1;
    private static final int JOIN_CHANNEL_ERR_ALREADY_JOINED = 6;
    private static final int JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN = 102;
    private static final int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 3;
    private static final int CHANNEL_MESSAGE_ERR_FAILURE = 1;
    private static final int CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = 4;
    private static final int CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;
    // RtmStatusCode.PeerMessageError
    private static final int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
    private static final int PEER_MESSAGE_ERR_CACHED_BY_SERVER = 4;
    private static final int PEER_MESSAGE_ERR_INVALID_USERID = 6;
    private static final int PEER_MESSAGE_ERR_INVALID_MESSAGE = 7;
    private static final int PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN = 102;

    /** user id -> the client logged in as that user */
    private static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** channel id -> the joined channels */
    private static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    /** user id -> {sender, text} kept for an offline peer */
    private static final Map<String, List<String[]>> OFFLINE = new HashMap<>();

    private RtmHub() {
    }

    /**
     * Listeners and result callbacks of this hub run on the Android main thread. The Agora RTM SDK
     * calls them on its own threads instead, so apps built on it switch to the UI thread
     * themselves.
     */
    static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    static void login(RtmClient client, String userId, ResultCallback<Void> callback) {
        if (client.userId != null) {
            fail(callback, LOGIN_ERR_ALREADY_LOGIN, "already logged in");
            return;
        }
        if (!validId(userId)) {
            fail(callback, LOGIN_ERR_INVALID_ARGUMENT, "invalid user id");
            return;
        }
        RtmClient old = ONLINE.put(userId, client);
        if (old != null && old != client) {
            // the same user logged in elsewhere: the older client is put out
            dropAll(old);
            old.userId = null;
            old.listener.onConnectionStateChanged(CONNECTION_STATE_ABORTED, CONNECTION_CHANGE_REASON_REMOTE_LOGIN);
        }
        client.userId = userId;
        client.listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGE_REASON_LOGIN_SUCCESS);
        if (callback != null) {
            callback.onSuccess(null);
        }
        List<String[]> kept = OFFLINE.remove(userId);
        if (kept != null) {
            for (String[] m : kept) {
                if (client.userId == null) {
                    break;
                }
                client.listener.onMessageReceived(message(m[1]), m[0]);
            }
        }
    }

    static void logout(RtmClient client, ResultCallback<Void> callback) {
        if (client.userId == null) {
            fail(callback, LOGOUT_ERR_USER_NOT_LOGGED_IN, "not logged in");
            return;
        }
        dropAll(client);
        ONLINE.remove(client.userId, client);
        client.userId = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
        client.listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGE_REASON_LOGOUT);
    }

    static void join(RtmChannel channel, ResultCallback<Void> callback) {
        if (channel.released) {
            fail(callback, JOIN_CHANNEL_ERR_FAILURE, "channel released");
            return;
        }
        String userId = channel.client.userId;
        if (userId == null) {
            fail(callback, JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        List<RtmChannel> members = CHANNELS.computeIfAbsent(channel.channelId, k -> new ArrayList<>());
        for (RtmChannel c : members) {
            if (c.client == channel.client) {
                fail(callback, JOIN_CHANNEL_ERR_ALREADY_JOINED, "already joined");
                return;
            }
        }
        members.add(channel);
        channel.joined = true;
        if (callback != null) {
            callback.onSuccess(null);
        }
        for (RtmChannel c : new ArrayList<>(members)) {
            if (c != channel && !c.released) {
                c.listener.onMemberJoined(new RtmChannelMember(userId));
            }
        }
        countChanged(channel.channelId);
    }

    static void leave(RtmChannel channel, ResultCallback<Void> callback) {
        if (!channel.joined) {
            fail(callback, LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL, "not in channel");
            return;
        }
        remove(channel);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    static void drop(RtmChannel channel) {
        if (channel.joined) {
            remove(channel);
        }
    }

    static void sendToChannel(RtmChannel channel, String text, ResultCallback<Void> callback) {
        if (channel.released) {
            fail(callback, CHANNEL_MESSAGE_ERR_FAILURE, "channel released");
            return;
        }
        String from = channel.client.userId;
        if (from == null) {
            fail(callback, CHANNEL_MESSAGE_ERR_USER_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        if (!channel.joined) {
            fail(callback, CHANNEL_MESSAGE_ERR_FAILURE, "not in channel");
            return;
        }
        if (!validText(text)) {
            fail(callback, CHANNEL_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
            return;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        // never echoed to the sender
        for (RtmChannel c : new ArrayList<>(CHANNELS.get(channel.channelId))) {
            if (!c.released && !from.equals(c.client.userId)) {
                c.listener.onMessageReceived(message(text), new RtmChannelMember(from));
            }
        }
    }

    static void sendToPeer(RtmClient client, String peerId, String text, boolean offline,
                           ResultCallback<Void> callback) {
        String from = client.userId;
        if (from == null) {
            fail(callback, PEER_MESSAGE_ERR_USER_NOT_LOGGED_IN, "user not logged in");
            return;
        }
        if (!validId(peerId)) {
            fail(callback, PEER_MESSAGE_ERR_INVALID_USERID, "invalid user id");
            return;
        }
        if (!validText(text)) {
            fail(callback, PEER_MESSAGE_ERR_INVALID_MESSAGE, "invalid message");
            return;
        }
        RtmClient peer = ONLINE.get(peerId);
        if (peer == null) {
            if (offline) {
                OFFLINE.computeIfAbsent(peerId, k -> new ArrayList<>()).add(new String[]{from, text});
                fail(callback, PEER_MESSAGE_ERR_CACHED_BY_SERVER, "peer offline, message cached by server");
            } else {
                fail(callback, PEER_MESSAGE_ERR_PEER_UNREACHABLE, "peer unreachable");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
        peer.listener.onMessageReceived(message(text), from);
    }

    private static void remove(RtmChannel channel) {
        channel.joined = false;
        List<RtmChannel> members = CHANNELS.get(channel.channelId);
        if (members == null || !members.remove(channel)) {
            return;
        }
        String userId = channel.client.userId;
        for (RtmChannel c : new ArrayList<>(members)) {
            if (!c.released && userId != null) {
                c.listener.onMemberLeft(new RtmChannelMember(userId));
            }
        }
        if (members.isEmpty()) {
            CHANNELS.remove(channel.channelId);
        } else {
            countChanged(channel.channelId);
        }
    }

    /** Leaves every channel the client is joined to (before its user id is cleared). */
    private static void dropAll(RtmClient client) {
        List<RtmChannel> mine = new ArrayList<>();
        for (List<RtmChannel> members : CHANNELS.values()) {
            for (RtmChannel c : members) {
                if (c.client == client) {
                    mine.add(c);
                }
            }
        }
        for (RtmChannel c : mine) {
            remove(c);
        }
    }

    private static void countChanged(String channelId) {
        List<RtmChannel> members = CHANNELS.get(channelId);
        if (members == null) {
            return;
        }
        int count = members.size();
        for (RtmChannel c : new ArrayList<>(members)) {
            if (!c.released) {
                c.listener.onMemberCountUpdated(count);
            }
        }
    }

    private static void fail(ResultCallback<Void> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }

    private static boolean validId(String id) {
        return id != null && !id.trim().isEmpty() && id.length() <= MAX_ID_LENGTH;
    }

    private static boolean validText(String text) {
        return text != null && text.getBytes(StandardCharsets.UTF_8).length <= MAX_MESSAGE_BYTES;
    }

    private static RtmMessage message(String text) {
        RtmMessage m = new RtmMessage();
        m.setText(text);
        return m;
    }
}
