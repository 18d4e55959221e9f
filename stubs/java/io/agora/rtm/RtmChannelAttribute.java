// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmChannelAttribute. The app only names
// it in RtmChannelListener.onAttributesUpdated, which it leaves empty; the in-process hub keeps no
// channel attributes, so none is ever made.
package io.agora.rtm;

public final class RtmChannelAttribute {

    private RtmChannelAttribute() {
    }
}
