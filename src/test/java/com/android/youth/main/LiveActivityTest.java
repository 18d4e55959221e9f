/*
 * Opens the live screen as the host of a freshly created room and checks both that the local
 * camera view is attached and that leaving ends the room on the server. The room and its RTC token
 * come from the app's own request layer, the same calls the app makes, and are passed to the
 * activity as intent extras.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.CreateChatRoom;
import com.android.youth.live.LiveRig;
import com.android.youth.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Opened by intent on the host's room: the camera shows, and the exit button closes the room. */
    @Test
    public void anchorTestScreen() {
        // Logs in as a user made by LiveRig so the room belongs to that host.
        Phone.login(LiveRig.user("测试主播", "男", 0).mobile, "123456");
        AppUtils.setAppId("stub-rtm-appid");
        // Creates the room through the app's request interface and blocks on the first reply, so
        // the id and token are ready before the activity starts.
        CreateChatRoom room = NetWorkManager.getRequest().createChatRoom("", "测试直播", "3", "0", "").blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("id", Integer.parseInt("" + room.getId())).putExtra("token", room.getRtc_token());
        Phone.start(LiveActivity.class, intent);
        assertTrue(Phone.screen(), Phone.screen().contains("直播测试"));
        assertTrue(((FrameLayout) Phone.top().findViewById(R.id.mLocalContainer)).getChildAt(0) instanceof SurfaceView);

        Phone.click(R.id.btExit);
        assertFalse(Phone.top() instanceof LiveActivity);
        // After exit, joining the same room returns the ended-live message, which shows the exit
        // reached the server.
        assertEquals("直播已结束", NetWorkManager.getRequest().joinChatRoom("" + room.getId()).blockingFirst().getMsg());
    }
}
