package com.android.youth.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aboutShowsTheInstalledVersion() {
        Mine.login("男");
        Phone.start(AboutUsActivity.class, new Intent());
        // waitText returns the screen even on timeout, so each failing assert prints what was
        // shown.
        String screen = Mine.waitText("当前版本", 3000);
        assertTrue(screen, screen.contains("当前版本：V1.1.3"));
        assertTrue(screen, screen.contains("Copyright"));
        assertTrue(screen, !screen.contains("发现新版本"));
    }
}
