// Stand-in (not a rebuild) for Agora RTC 3.x io.agora.rtc.RtcEngine. The real engine is native
// code streaming audio and video through Agora's servers; none of that exists here. This plain
// stand-in keeps the one engine of the process and the settings it is given, answers joinChannel
// with onJoinChannelSuccess on the main thread, and gives plain SurfaceViews to render into
// (they stay blank). No remote user ever appears.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public class RtcEngine {

    private static final int ERR_OK = 0;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int ERR_NOT_INITIALIZED = -7;

    private static RtcEngine sInstance;

    private IRtcEngineEventHandler handler;
    private boolean destroyed;
    private int channelProfile;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private String channel;
    private int uid;

    private RtcEngine() {
    }

    /** One engine per process, as the real one: a second create gives it the new handler. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("RtcEngine needs a context");
        }
        if (sInstance == null) {
            sInstance = new RtcEngine();
        }
        sInstance.handler = handler;
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance == null) {
            return;
        }
        sInstance.destroyed = true;
        sInstance.channel = null;
        sInstance.handler = null;
        sInstance = null;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        channelProfile = profile;
        return ERR_OK;
    }

    public int setClientRole(int role) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        clientRole = role;
        return ERR_OK;
    }

    public int enableVideo() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        videoEnabled = true;
        return ERR_OK;
    }

    public int setupLocalVideo(VideoCanvas local) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        localCanvas = local;
        return ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        remoteCanvas = remote;
        return ERR_OK;
    }

    /** The token is not checked: there is no Agora server to check it. */
    public int joinChannel(String token, final String channelName, String optionalInfo, final int optionalUid) {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        uid = optionalUid;
        new Handler(Looper.getMainLooper()).post(() -> {
            IRtcEngineEventHandler h = handler;
            if (!destroyed && h != null && channelName.equals(channel)) {
                h.onJoinChannelSuccess(channelName, optionalUid, 0);
            }
        });
        return ERR_OK;
    }

    public int leaveChannel() {
        if (destroyed) {
            return ERR_NOT_INITIALIZED;
        }
        channel = null;
        localCanvas = null;
        remoteCanvas = null;
        return ERR_OK;
    }
}
