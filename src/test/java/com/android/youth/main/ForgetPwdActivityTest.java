/*
 * Drives the password reset screen from its two entry points, the forgot-password link on the
 * password login and the change-password row in settings, against the stub server. Each test sends
 * a code of purpose "forget", then reset fills in the code and both passwords and confirms, and
 * each test reads the new password back from the server's state.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.mine.SettingActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    /**
     * Uses the newest "forget" code the server issued for the number, so it must run after
     * tvSendCode; the 500 ms pump lets the reply and its toast arrive before the caller checks
     * them.
     */
    private static void reset(String mobile, String pwd, String again) {
        Screens.type(R.id.etCode, server.lastSmsCode(mobile, "forget"));
        Screens.type(R.id.etPassword, pwd);
        Screens.type(R.id.etPasswordAgain, again);
        Phone.click(R.id.btnConfirm);
        Phone.pump(500);
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void resetsTheForgottenPasswordFromLogin() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        // Logs the just-registered user out again, so the reset starts from the login screen and
        // not from a session.
        Screens.fresh();
        Phone.start(PwdLoginActivity.class, new Intent());
        Phone.click(R.id.tvForgetPwd);
        assertTrue(Phone.screen(), Phone.screen().contains("忘记密码"));
        Screens.type(R.id.etMobile, mobile);
        Phone.click(R.id.tvSendCode);
        Phone.pump(500);
        reset(mobile, "new456", "new456");
        assertEquals("密码重置成功，请登录", Phone.toast());
        assertTrue(Phone.top() instanceof PwdLoginActivity);
        assertEquals("new456", server.state.byMobile(mobile).password);
    }

    @Test
    public void settingsChangesThePasswordOfTheAccountAndRefusesUnequalOnes() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SettingActivity.class, new Intent());
        Phone.click(R.id.mevUpdatePwd);
        // Settings opens the same ForgetPwdActivity, titled for changing rather than resetting,
        // with the account's number already shown.
        assertTrue(Phone.screen(), Phone.top() instanceof ForgetPwdActivity && Phone.screen().contains("修改密码"));
        assertTrue(Phone.screen(), Phone.screen().contains(mobile));
        Phone.click(R.id.tvSendCode);
        Phone.pump(500);
        reset(mobile, "new456", "new457");
        assertEquals("两次输入的密码不一致", Phone.toast());
        // No new code is sent, so this uses the same code as the refused attempt; that code must
        // still be accepted.
        reset(mobile, "new456", "new456");
        assertEquals("密码修改成功", Phone.toast());
        assertEquals("new456", server.state.byMobile(mobile).password);
    }
}
