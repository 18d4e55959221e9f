// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmChannelMember: the member of an
// in-process channel that sent a message, joined or left.
package io.agora.rtm;

public class RtmChannelMember {

    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
