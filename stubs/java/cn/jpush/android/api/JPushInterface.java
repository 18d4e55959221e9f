// Stand-in (not a rebuild) for JPush's cn.jpush.android.api.JPushInterface. The push service is
// native code talking to JPush's servers, which cannot be reached here: there is nothing to start.
// Pushes reach the app's JPushMessageReceiver as broadcasts instead (see JPushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        // no push service here to log
    }

    public static void init(Context context) {
        // no push service here to register with
    }
}
