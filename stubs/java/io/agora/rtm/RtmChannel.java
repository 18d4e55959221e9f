// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmChannel: a channel of the in-process
// messaging service (RtmHub). A message sent here reaches the other users joined to the same
// channel id, never the sender. Answers come on the main thread.
package io.agora.rtm;

public class RtmChannel {

    final RtmClient client;
    final String channelId;
    final RtmChannelListener listener;
    /** Changed on the main thread only. */
    boolean joined;
    /** After release() the listener hears nothing more. */
    volatile boolean released;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    /** Fails with JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN (102) until the client's login has succeeded. */
    public void join(final ResultCallback<Void> callback) {
        RtmHub.post(() -> RtmHub.join(this, callback));
    }

    public void leave(final ResultCallback<Void> callback) {
        RtmHub.post(() -> RtmHub.leave(this, callback));
    }

    public void sendMessage(RtmMessage message, final ResultCallback<Void> callback) {
        final String text = message == null ? null : message.getText();
        RtmHub.post(() -> RtmHub.sendToChannel(this, text, callback));
    }

    /** Leaves the channel if still joined; the listener gets no more callbacks. */
    public void release() {
        released = true;
        RtmHub.post(() -> RtmHub.drop(this));
    }
}
