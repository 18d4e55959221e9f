/*
 * Checks the diary feed. The screen must show the content of the first diary the server lists.
 * Tapping the like button must set my_praise on that diary to 1 on the server.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.YouthDiaryBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YouthDiaryActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void feedShowsDiariesAndPraiseReachesTheServer() {
        HomeSteps.newUser("读日记", "男", "上海市-上海市", 0);
        Phone.start(YouthDiaryActivity.class, new Intent());
        Phone.pump(800);
        // The first row is read after the screen has loaded, and its content must appear on
        // screen.
        YouthDiaryBean first = NetWorkManager.getRequest().getYouthDiaryList(1, 10, 1).blockingFirst().getData().getRows().get(0);
        assertTrue(Phone.screen(), Phone.screen().contains(first.getContent()));
        // The like is tapped on screen, then the server's copy is read again to see the change.
        HomeSteps.tap("赞");
        YouthDiaryBean after = NetWorkManager.getRequest().getYouthDiaryList(1, 10, 1).blockingFirst().getData().getRows().get(0);
        assertEquals(1, after.getMy_praise());
    }
}
