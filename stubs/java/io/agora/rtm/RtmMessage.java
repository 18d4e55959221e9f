// Stand-in (not a rebuild) for Agora RTM 1.x io.agora.rtm.RtmMessage: a text message of the
// in-process messaging hub, made by RtmClient.createMessage().
package io.agora.rtm;

public class RtmMessage {

    private String text;

    RtmMessage() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
