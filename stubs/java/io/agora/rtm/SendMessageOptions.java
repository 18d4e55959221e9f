// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.SendMessageOptions. With
// enableOfflineMessaging the in-process hub keeps a message for an offline peer until that peer
// logs in (the sender is answered PEER_MESSAGE_ERR_CACHED_BY_SERVER, 4); without it the sender
// is answered PEER_MESSAGE_ERR_PEER_UNREACHABLE (3).
package io.agora.rtm;

public class SendMessageOptions {

    public boolean enableOfflineMessaging;
}
