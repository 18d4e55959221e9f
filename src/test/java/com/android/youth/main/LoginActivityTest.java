/*
 * Covers the SMS code login screen, reached from the password login through its code-login link.
 * sendCode leaves the screen with the number typed, a code of purpose "codelogin" sent and the
 * agreement ticked, and returns that code. The tests then log in with it, or send an empty or
 * wrong code and check that no session is kept.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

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
public class LoginActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void permissions() {
        Screens.fresh();
    }

    /** The code login screen, reached from the password login, with the number typed, a code sent and the agreement ticked. */
    private static String sendCode(String mobile) {
        // Starts from the password login and follows tvCodeLogin, the route a user takes, instead
        // of opening LoginActivity directly.
        Phone.start(PwdLoginActivity.class, new Intent());
        Phone.click(R.id.tvCodeLogin);
        assertTrue(Phone.waitFor(LoginActivity.class, 2000) instanceof LoginActivity);
        Screens.type(R.id.etMobile, mobile);
        Phone.click(R.id.tvSendCode);
        Phone.pump(500);
        ((CheckBox) Phone.top().findViewById(R.id.checkAgreement)).setChecked(true);
        return server.lastSmsCode(mobile, "codelogin");
    }

    @Test
    public void logsInWithSmsCode() {
        String code = sendCode("13800000001");
        // The send button counts down after sending; the 500 ms pump may or may not have passed a
        // tick, so either 60S or 59S is accepted.
        assertTrue(Phone.screen(), Phone.screen().contains("59S") || Phone.screen().contains("60S"));
        Screens.type(R.id.etCode, code);
        Phone.click(R.id.btnLogin);
        assertTrue(Phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        // The stored uid must be the server's id for that number, proving the session belongs to
        // the right account.
        assertEquals(server.state.byMobile("13800000001").id, AppUtils.getUid());
    }

    @Test
    public void refusesAnEmptyOrWrongCode() {
        String code = sendCode("13800000002");
        // No code typed and no pump: the empty field is refused at once with a toast.
        Phone.click(R.id.btnLogin);
        assertEquals("请输入验证码", Phone.toast());
        // Picks a code that surely differs from the real one: if the server sent 1234 the test
        // types 4321, otherwise 1234.
        Screens.type(R.id.etCode, code.equals("1234") ? "4321" : "1234");
        Phone.click(R.id.btnLogin);
        // The wrong code is only refused after the request returns, so the app is pumped before
        // the toast is read.
        Phone.pump(500);
        assertEquals("验证码不正确", Phone.toast());
        assertTrue(Phone.top() instanceof LoginActivity);
        assertFalse(AppUtils.isLogin());
    }
}
