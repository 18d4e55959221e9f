/*
 * Checks both tabs of the visitor screen. A male user fetching a female user's profile through the
 * API counts as a visit. He then sees her on the tab of profiles he viewed. After logging in as
 * her, she sees him on her viewed-me tab with a badge of 1.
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

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class MissFateActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void visitorShowsUnderViewedMeWithBadgeAndViewedOnTheOtherTab() {
        State.User her = HomeSteps.newUser("被看的她", "女", "上海市-上海市", 0);
        HomeSteps.newUser("来看的他", "男", "上海市-上海市", 0);
        // he opens her profile
        NetWorkManager.getRequest().getUserDetailsInfo("basic", her.id).blockingFirst();
        Phone.start(MissFateActivity.class, new Intent());
        // The viewer's own list is on the other tab, so that tab is tapped before reading.
        HomeSteps.tap("我看过");
        Phone.pump(800);
        assertTrue(Phone.screen(), Phone.screen().contains("被看的她"));

        Phone.login(her.mobile, "123456");
        Phone.start(MissFateActivity.class, new Intent());
        Phone.pump(800);
        String screen = Phone.screen();
        // The badge count sits on its own line after the tab label, so the newlines pin it to
        // exactly 1.
        assertTrue(screen, screen.contains("看过我\n1\n") && screen.contains("来看的他"));
    }
}
