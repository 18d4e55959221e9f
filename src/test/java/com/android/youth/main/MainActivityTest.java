/*
 * Starts the main screen for a logged-in user and checks what it sets up on opening: the update
 * dialog, the message badge, the live warning, the RTM app id and connection, and tab switching. A
 * second test drops the session while main is showing and checks that a tab needing login opens
 * the password login instead of switching. StateListener collects the RTM connection states
 * reported while the first test runs.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.live.LiveRig;
import com.android.youth.utils.AgoraUtils;
import com.android.youth.utils.AppUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void opensWithUpdateDialogBadgeRtmLoginAndTabs() {
        // Two accounts are used: the fixed one logs in first as a fan, then a fresh user is
        // registered, which makes that user the session.
        UserInfoBean fan = Phone.login("13800000002", "123456");
        UserInfoBean user = Screens.registerAndLogin(server);
        // Switches the session to the fan so the follow request is made by the fan, then back to
        // the new user, who now has a follower for the badge on tab 3.
        AppUtils.setLogin(true, fan);
        NetWorkManager.getRequest().addAttention(user.getId()).blockingFirst();
        AppUtils.setLogin(true, user);
        List<Integer> rtmStates = new ArrayList<>();
        StateListener listener = new StateListener(rtmStates);
        AgoraUtils.registerListener(listener);
        // Any android_versions value above the app's own version makes main offer an update; the
        // finally block puts back "1.1.3" so later tests do not see the dialog.
        server.data.getAsJsonObject("about").addProperty("android_versions", "9.0.0");
        try {
            MainActivity main = Phone.start(MainActivity.class, new Intent());
            Phone.pump(1500);
            // Some of main's work is posted with a delay; the looper clock only moves here, so the
            // dialog and the RTM login appear after this call.
            Screens.later(1000);
            assertTrue(Screens.dialogs(), Screens.dialogs().contains("V9.0.0"));
            assertEquals(View.VISIBLE, main.commonTabLayout.getMsgView(3).getVisibility());
            assertEquals(server.data.getAsJsonObject("settings").get("liverule").getAsString(), AppUtils.getLiveWarning());
            assertEquals("stub-rtm-appid", AppUtils.getAppId());
            // State 3 must have been reported by the RTM client's listener during startup.
            assertTrue(rtmStates.toString(), rtmStates.contains(3));
            // Dismisses the update dialog first, since Screens.tap looks in the showing dialog
            // before the screen.
            Screens.tap("暂不更新");
            Screens.tap("关注");
            // The "关注" tab is the fourth, so the view pager moves to item 3.
            assertEquals(3, main.mainViewpager.getCurrentItem());
        } finally {
            server.data.getAsJsonObject("about").addProperty("android_versions", "1.1.3");
            AgoraUtils.unregisterListener(listener);
        }
    }

    @Test
    public void aLockedTabWithoutASessionOpensLoginAndStaysOnHome() {
        Phone.login("13800000003", "123456");
        MainActivity main = Phone.start(MainActivity.class, new Intent());
        Phone.pump(1000);
        // The session is cleared only after main has opened, so the tab's login check is tested
        // and not main's start-up.
        AppUtils.setLogin(false, null);
        // press, not tap, so the app does not run afterwards and the login intent can still be
        // peeked as the next started activity.
        Screens.press("我的");
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(PwdLoginActivity.class.getName(), started.getComponent().getClassName());
        // The pager stays on item 0, the home tab, because the tap was diverted to login.
        assertEquals(0, main.mainViewpager.getCurrentItem());
    }

    /** Keeps the RTM connection states the app's client reports. */
    private static final class StateListener extends LiveRig.Quiet {
        private final List<Integer> states;

        StateListener(List<Integer> states) {
            this.states = states;
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Records every state in the order reported, so a test can check that a state was
            // reached at any point.
            states.add(state);
        }
    }
}
