/*
 * Covers the fate circle reached from the home tab. The circle shows the notice and an existing
 * room, and tapping that room opens a screen from the live package. Creating a chat room from the
 * circle leads to the host's room once a title is entered. openCircle grants permissions, starts
 * the main screen and lets its delayed sign-in run before pressing the circle button.
 */
package com.android.youth.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.live.AnchorChatRoomActivity;
import com.android.youth.live.CreateLiveActivity;
import com.android.youth.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FateCircleActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** From the home tab, as the user goes; the main screen also starts the messaging service the rooms use. */
    private static void openCircle() {
        HomeSteps.grantPermissions();
        Phone.start(MainActivity.class, new Intent());
        // the main screen logs in to the messaging service a second after it starts
        HomeSteps.later(1500);
        Phone.click(R.id.btnFateCircle);
        Phone.waitFor(FateCircleActivity.class, 3000);
        Phone.pump(1000);
    }

    @Test
    public void circleShowsNoticeAndRoomsAndJoinsOne() {
        HomeSteps.newUser("圈友", "男", "上海市-上海市", 0);
        openCircle();
        String screen = Phone.screen();
        assertTrue(screen, screen.contains("端午节活动报名开启，欢迎参加") && screen.contains("青春有约"));
        HomeSteps.tap("青春有约");
        Phone.pump(1000);
        // Only the package of the opened screen is checked, so any screen in
        // com.android.youth.live passes.
        assertTrue(String.valueOf(Phone.top()), Phone.top().getClass().getName().startsWith("com.android.youth.live."));
    }

    @Test
    public void createdChatRoomOpensAsHost() {
        HomeSteps.newUser("房主", "女", "上海市-上海市", 0);
        openCircle();
        Phone.click(R.id.tvCreate);
        Phone.pump(500);
        HomeSteps.tap("聊天室");
        Phone.waitFor(CreateLiveActivity.class, 3000);
        // The first confirm is pressed with no title and must leave the create screen on top; the
        // title is filled in only afterwards.
        Phone.click(R.id.btnConfirm);
        assertTrue(Phone.top() instanceof CreateLiveActivity);
        ((EditText) Phone.top().findViewById(R.id.etTitle)).setText("房主的聊天室");
        Phone.click(R.id.btnConfirm);
        Phone.waitFor(AnchorChatRoomActivity.class, 5000);
        // The screen text must show the creator's nickname followed, on the next line, by the host
        // ID label.
        assertTrue(Phone.screen(), Phone.top() instanceof AnchorChatRoomActivity && Phone.screen().contains("房主\n主播ID"));
    }
}
