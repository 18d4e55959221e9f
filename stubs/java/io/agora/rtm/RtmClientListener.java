// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmClientListener: the client events of
// the in-process messaging hub, called on the main thread. It declares exactly the methods the
// app implements.
package io.agora.rtm;

import java.util.Map;

public interface RtmClientListener {

    /** state: 1 disconnected, 3 connected, 5 aborted; reason: 2 login success, 6 logout, 8 remote login. */
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onImageMessageReceivedFromPeer(RtmImageMessage message, String peerId);

    void onFileMessageReceivedFromPeer(RtmFileMessage message, String peerId);

    void onMediaUploadingProgress(RtmMediaOperationProgress progress, long requestId);

    void onMediaDownloadingProgress(RtmMediaOperationProgress progress, long requestId);

    void onTokenExpired();

    void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus);
}
