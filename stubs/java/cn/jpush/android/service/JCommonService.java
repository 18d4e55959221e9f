// Stand-in (not a rebuild) for JPush's cn.jpush.android.service.JCommonService, the service the
// app declares for JPush to run in. The push connection itself (native, JPush's servers) is not
// here, so the service holds nothing and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
