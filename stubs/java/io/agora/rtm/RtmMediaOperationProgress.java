// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmMediaOperationProgress. The app only
// names it in listener methods it leaves empty; the in-process hub uploads no media, so none is
// ever made.
package io.agora.rtm;

public final class RtmMediaOperationProgress {

    private RtmMediaOperationProgress() {
    }
}
