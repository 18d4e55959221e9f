/*
 * Drives the splash screen from a launcher intent and checks where it leads. Nobody logged in goes
 * to password login, and a logged-in user with a complete profile reaches the main screen through
 * the skip button. A freshly registered user with an incomplete profile goes back to login and
 * loses the stored session. Screens.fresh runs before each test so login state does not carry over
 * between tests.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.utils.AppUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Kept from class setup so registerAndLogin can create its user on the same stub server the
     * app talks to.
     */
    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void splashLeadsToLoginWhenLoggedOut() {
        Phone.start(WelcomeActivity.class, launcher());
        Phone.waitFor(PwdLoginActivity.class, 10000);
        assertTrue(Phone.top() instanceof PwdLoginActivity);
    }

    @Test
    public void splashCountsDownAndSkipGoesToMainWhenProfileComplete() {
        Phone.login("13800000001", "123456");
        Phone.start(WelcomeActivity.class, launcher());
        Phone.pump(1500);
        // The (?s) flag lets the dots span newlines in the screen dump. Any countdown value from 1
        // to 5 passes, because the second shown after 1500 ms depends on timing.
        assertTrue(Phone.screen(), Phone.screen().matches("(?s).*[1-5]s跳过.*"));
        Phone.click(R.id.tvSkip);
        assertTrue(Phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
    }

    @Test
    public void incompleteProfileGoesToLoginAndDropsTheSession() {
        Screens.registerAndLogin(server);
        Phone.start(WelcomeActivity.class, launcher());
        Phone.pump(500);
        Phone.click(R.id.tvSkip);
        assertTrue(Phone.waitFor(PwdLoginActivity.class, 5000) instanceof PwdLoginActivity);
        // Being sent back is not enough: the session must be dropped too, leaving the login flag
        // false and the token an empty string.
        assertFalse(AppUtils.isLogin());
        assertEquals("", AppUtils.getToken());
    }
}
