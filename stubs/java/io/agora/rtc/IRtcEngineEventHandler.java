// Stand-in (not a rebuild) for Agora RTC 3.x io.agora.rtc.IRtcEngineEventHandler: the engine's
// events, each a no-op the app overrides. The plain RtcEngine stand-in only ever calls
// onJoinChannelSuccess; the others report remote media and the network, which need Agora's servers.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionLost() {
    }
}
