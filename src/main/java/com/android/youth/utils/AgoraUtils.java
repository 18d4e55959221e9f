/*
 * Owns one static RTM client for the app and fans its events out to registered listeners. initTalk
 * waits a second on a Handler, then creates the client and logs in, in that order, because login
 * uses the client that init just stored. Connection-state changes and peer text and image messages
 * are forwarded to each listener in registration order. File, media-progress, token and
 * online-status events are dropped here.
 */
package com.android.youth.utils;

import android.os.Handler;
import android.util.Log;

import com.android.youth.base.MyApplication;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgoraUtils {

    /**
     * Null until the delayed init has run, so getRtmClient and loginOut see null before then.
     */
    static RtmClient mRtmClient;
    private static final String TAG = "AgoraUtils";
    /**
     * A plain list walked inside the SDK callbacks, so a listener must not register or unregister
     * from within its own callback.
     */
    private static List<RtmClientListener> mListenerList = new ArrayList<>();


    public static void initTalk() {
        // new Handler() binds to the calling thread's Looper, so initTalk must be called from a
        // thread that has one. The runnable runs on that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
                loginClient();
            }
        }, 1000);
    }

    private static void init() {
        try {
            // The app id is read from AppUtils preferences. Any exception during creation is
            // logged and rethrown as a RuntimeException, which escapes the posted runnable.
            mRtmClient = RtmClient.createInstance(MyApplication.get(), AppUtils.getAppId(), new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int i, int i1) {
                    Log.d(TAG, "Connection state changes to " + i + " reason: " + i1);

                    for (RtmClientListener listener : mListenerList) {
                        listener.onConnectionStateChanged(i, i1);
                    }


                }

                @Override
                public void onMessageReceived(RtmMessage rtmMessage, String peerId) {

                    rtmMessage.getText();

                    if (!mListenerList.isEmpty()) {

                        for (RtmClientListener listener : mListenerList) {
                            listener.onMessageReceived(rtmMessage, peerId);

                        }
                    }

                }

                @Override
                public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String peerId) {


                    if (!mListenerList.isEmpty()) {

                        for (RtmClientListener listener : mListenerList) {
                            listener.onImageMessageReceivedFromPeer(rtmImageMessage, peerId);

                        }
                    }
                }

                @Override
                public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

                }

                @Override
                public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

                }

                @Override
                public void onTokenExpired() {

                }

                @Override
                public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

                }
            });

        } catch (Exception e) {
            Log.d(TAG, "RTM SDK init fatal error!");
            throw new RuntimeException("You need to check the RTM init process.");
        }
    }

    public static void registerListener(RtmClientListener listener) {
        // Duplicates are allowed, so a listener added twice is notified twice, and each unregister
        // call removes one occurrence.
        mListenerList.add(listener);
    }

    public static void unregisterListener(RtmClientListener listener) {
        mListenerList.remove(listener);
    }

    private static void loginClient() {
        // Logs in with a null token and the stored user id turned into a string. Success and
        // failure are only logged.
        mRtmClient.login(null, AppUtils.getUid() + "", new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                Log.d(TAG, "login success!");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.d(TAG, "login failure!");


            }
        });
    }

    public static RtmClient getRtmClient() {
        return mRtmClient;
    }


    public static void loginOut() {
        // Nothing to log out of if init has not created the client (no app id yet).
        if (mRtmClient != null) mRtmClient.logout(null);
    }
}
