/*
 * Checks that tapping a notice on the notice and activity screen opens the announcement list. The
 * list must show the heading, the notice's title and its time as served by the local server.
 */
package com.android.youth.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicPushActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void noticeOpensTheAnnouncementList() {
        HomeSteps.newUser("看公告", "男", "上海市-上海市", 0);
        Phone.start(NoticeActivityActivity.class, new Intent());
        Phone.pump(800);
        // HomeSteps.tap finds the view showing this text and clicks it or its nearest clickable
        // parent.
        HomeSteps.tap("端午节活动报名开启，欢迎参加");
        Phone.waitFor(PublicPushActivity.class, 3000);
        Phone.pump(800);
        String screen = Phone.screen();
        assertTrue(screen, screen.contains("平台公告") && screen.contains("端午节活动报名开启，欢迎参加") && screen.contains("2021-06-08 10:00"));
    }
}
