// Stand-in (not a rebuild) for Agora RTC 3.x io.agora.rtc.Constants: the values the app passes to
// the plain RtcEngine stand-in.
package io.agora.rtc;

public class Constants {

    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int RENDER_MODE_HIDDEN = 1;

    private Constants() {
    }
}
