/*
 * Tests the hobby step of onboarding: picking two hobbies and saving stores them and opens the
 * photo step, while saving with none is refused and skipping moves on with the list still empty.
 * Each test uses a freshly registered user so earlier choices never carry over.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveHobbyActivityTest {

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
    public void savesTheChosenHobbies() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SaveHobbyActivity.class, new Intent());
        // Lets the screen finish setting up its hobby list before any entry is tapped by its text.
        Phone.pump(500);
        Screens.tap("旅行");
        Screens.tap("电影");
        Phone.click(R.id.btnSave);
        assertTrue(Phone.waitFor(SavePhotoActivity.class, 5000) instanceof SavePhotoActivity);
        // The stored list keeps the order of the taps, travel first and film second.
        assertEquals(Arrays.asList("旅行", "电影"), server.state.byMobile(mobile).hobby);
    }

    @Test
    public void refusesNoHobbyAndSkipMovesOn() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SaveHobbyActivity.class, new Intent());
        Phone.pump(500);
        Phone.click(R.id.btnSave);
        // Nothing was tapped, so save is refused with a toast and the screen stays.
        assertEquals("请至少选择一项兴趣爱好", Phone.toast());
        Phone.click(R.id.tvSkip);
        assertTrue(Phone.waitFor(SavePhotoActivity.class, 5000) instanceof SavePhotoActivity);
        assertTrue(server.state.byMobile(mobile).hobby.isEmpty());
    }
}
