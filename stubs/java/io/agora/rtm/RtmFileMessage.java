// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmFileMessage. The app only names it
// in listener methods it leaves empty; the in-process hub carries text messages only, so none is
// ever made.
package io.agora.rtm;

public abstract class RtmFileMessage extends RtmMessage {

    private RtmFileMessage() {
    }
}
