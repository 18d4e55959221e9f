// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmImageMessage. The app only names it
// in listener methods it leaves empty; the in-process hub carries text messages only, so none is
// ever made.
package io.agora.rtm;

public abstract class RtmImageMessage extends RtmMessage {

    private RtmImageMessage() {
    }
}
