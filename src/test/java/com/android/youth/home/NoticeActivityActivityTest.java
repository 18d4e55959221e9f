/*
 * Covers the notice and activity screen as seen by a staff user who can redeem tickets. The screen
 * lists notices and activities. Scanning a participant's activity QR code checks them in. A
 * personal QR code or an image path with no file is refused. The ticket code is fetched while its
 * owner is logged in, so scanAsStaff comes after it, because the staff login replaces that user.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @After
    public void noImage() {
        System.clearProperty("youth.scan.image");
    }

    private static void scanAsStaff() {
        State.User staff = HomeSteps.newUser("核销员", "男", "上海市-上海市", 0);
        // newUser has already logged in, so the staff user logs in again after the scan flag is
        // set on the server's state.
        staff.scan = true;
        Phone.login(staff.mobile, "123456");
        HomeSteps.grantPermissions();
        Phone.start(NoticeActivityActivity.class, new Intent());
        Phone.pump(800);
        // The scan is started through the activity's options menu, followed by a pump for the
        // result.
        shadowOf(Phone.top()).clickMenuItem(2);
        Phone.pump(1000);
    }

    @Test
    public void noticesAndActivitiesShowAndScannedTicketIsRedeemed() throws Exception {
        HomeSteps.newUser("参加者", "女", "上海市-上海市", 0);
        NetWorkManager.getRequest().applyActivity(1).blockingFirst();
        // The activity's QR code is fetched while the participant is logged in, so the scanned
        // ticket is hers.
        HomeSteps.scanImage(NetWorkManager.getRequest().getActivityQrCode(1).blockingFirst().getData().getQrcode());
        scanAsStaff();
        assertTrue(Phone.screen(), Phone.screen().contains("平台公告") && Phone.screen().contains("周末户外徒步交友"));
        HomeSteps.tap("签到");
        assertEquals("核销成功", Phone.toast());
    }

    @Test
    public void unknownOrMissingCodeIsNotRedeemed() throws Exception {
        HomeSteps.newUser("冒充者", "女", "上海市-上海市", 0);
        // A personal QR code is scanned here instead of an activity ticket, and it must be
        // rejected as an invalid check-in code.
        HomeSteps.scanImage(NetWorkManager.getRequest().getMyQrCode().blockingFirst().getData().getQrcode());
        scanAsStaff();
        assertEquals("无效的签到码", Phone.toast());

        System.setProperty("youth.scan.image", "/nonexistent.png");
        shadowOf(Phone.top()).clickMenuItem(2);
        Phone.pump(800);
        assertEquals("未识别", Phone.toast());
    }
}
