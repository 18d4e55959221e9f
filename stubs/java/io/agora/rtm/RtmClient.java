// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmClient. Agora's messaging service
// cannot be reached here, so this client talks to RtmHub, a messaging service inside this one
// process: each client logs in as a user, joins channels and sends channel and peer messages to
// the other clients of the process. Several clients (several users) may live side by side.
// Every call is answered later on the main thread, in the order the calls were made.
package io.agora.rtm;

import android.content.Context;

public class RtmClient {

    final RtmClientListener listener;
    /** The user this client is logged in as, or null. Changed on the main thread only. */
    String userId;

    private RtmClient(RtmClientListener listener) {
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (context == null || listener == null) {
            throw new IllegalArgumentException("RtmClient needs a context and a listener");
        }
        return new RtmClient(listener);
    }

    /** The token is not checked: the in-process service has no token server. */
    public void login(String token, final String userId, final ResultCallback<Void> callback) {
        RtmHub.post(() -> RtmHub.login(this, userId, callback));
    }

    public void logout(final ResultCallback<Void> callback) {
        RtmHub.post(() -> RtmHub.logout(this, callback));
    }

    /** Null for an empty or over-long channel id, as the real one. */
    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty() || channelId.length() > RtmHub.MAX_ID_LENGTH || listener == null) {
            return null;
        }
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public void sendMessageToPeer(final String peerId, RtmMessage message, SendMessageOptions options,
                                  final ResultCallback<Void> callback) {
        final String text = message == null ? null : message.getText();
        final boolean offline = options != null && options.enableOfflineMessaging;
        RtmHub.post(() -> RtmHub.sendToPeer(this, peerId, text, offline, callback));
    }
}
