/*
 * Checks the sign-up list of activity 1. Two users of opposite gender sign up through the API. The
 * tab labels must carry the boy and girl counts that the same API reports. Tapping the female tab
 * must switch the list from the male sign-ups to the female ones.
 */
package com.android.youth.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyDetailsActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void signUpsAreSplitByGenderWithCounts() {
        HomeSteps.newUser("报名的她", "女", "上海市-上海市", 0);
        // applyActivity acts as whoever logged in last, so each sign-up belongs to the user
        // created just before it.
        NetWorkManager.getRequest().applyActivity(1).blockingFirst();
        HomeSteps.newUser("报名的他", "男", "上海市-上海市", 0);
        NetWorkManager.getRequest().applyActivity(1).blockingFirst();
        // The counts are read back from the server rather than fixed at one each, since the
        // server's state may already hold other sign-ups.
        int boys = NetWorkManager.getRequest().getApplyActivityList(1, "男", 1, 10).blockingFirst().getData().getBoy();
        int girls = NetWorkManager.getRequest().getApplyActivityList(1, "女", 1, 10).blockingFirst().getData().getGirl();

        Phone.start(ApplyDetailsActivity.class, new Intent().putExtra("id", 1));
        Phone.pump(800);
        String screen = Phone.screen();
        assertTrue(screen, screen.contains("男神(" + boys + ")") && screen.contains("女神(" + girls + ")"));
        // The male tab is showing at first, so only the male sign-up is on screen until the other
        // tab is tapped.
        assertTrue(screen, screen.contains("报名的他") && !screen.contains("报名的她"));
        HomeSteps.tap("女神(" + girls + ")");
        Phone.pump(800);
        assertTrue(Phone.screen(), Phone.screen().contains("报名的她"));
    }
}
