package com.android.youth.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void splashLeadsToLoginWhenLoggedOut() {
        Phone.start(WelcomeActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        Phone.waitFor(PwdLoginActivity.class, 10000);
        assertTrue(Phone.top() instanceof PwdLoginActivity);
    }
}
