/*
 * Tests the register screen reached from the password login: a code of purpose "register" is sent
 * for a number no test has used, then the form is filled with code and two passwords. A correct
 * form is refused until the agreement is ticked and then goes on to onboarding with the password
 * stored; unequal passwords and a wrong code are refused and no account is created.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    /** From the login screen to the register screen, the code sent for the number. */
    private static String openAndSendCode(String mobile) {
        // Enters through the register button of the password login, the same route a user takes.
        Phone.start(PwdLoginActivity.class, new Intent());
        Phone.click(R.id.btnRegister);
        Screens.type(R.id.etMobile, mobile);
        Phone.click(R.id.tvSendCode);
        Phone.pump(500);
        // Read after the 500 ms pump, so the send request has been answered and the code exists on
        // the server.
        return server.lastSmsCode(mobile, "register");
    }

    /**
     * Sets code and both passwords without pressing register, so each test chooses when and how
     * often to submit.
     */
    private static void fill(String code, String pwd, String again) {
        Screens.type(R.id.etCode, code);
        Screens.type(R.id.etPassword, pwd);
        Screens.type(R.id.etPasswordAgain, again);
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void registersWithSmsCodeAndStartsOnboarding() {
        String mobile = Screens.newMobile();
        String code = openAndSendCode(mobile);
        assertEquals("验证码发送成功", Phone.toast());
        fill(code, "abc123", "abc123");
        Phone.click(R.id.btnRegister);
        // With the agreement unticked, register shows a popup and sends nothing.
        assertEquals("请先勾选同意后再进行注册", Screens.popup().trim());
        ((CheckBox) Phone.top().findViewById(R.id.checkAgreement)).setChecked(true);
        Phone.click(R.id.btnRegister);
        // A new account has an empty profile, so registration continues to SaveUserInfoActivity.
        assertTrue(Phone.waitFor(SaveUserInfoActivity.class, 5000) instanceof SaveUserInfoActivity);
        assertEquals("abc123", server.state.byMobile(mobile).password);
    }

    @Test
    public void refusesAWrongCodeAndUnequalPasswords() {
        String mobile = Screens.newMobile();
        String code = openAndSendCode(mobile);
        ((CheckBox) Phone.top().findViewById(R.id.checkAgreement)).setChecked(true);
        // abc124 against abc123: the mismatch toast appears without a pump.
        fill(code, "abc123", "abc124");
        Phone.click(R.id.btnRegister);
        assertEquals("两次输入的密码不一致", Phone.toast());
        // Uses a code that differs from the one sent: 4321 if the server sent 1234, otherwise
        // 1234.
        fill(code.equals("1234") ? "4321" : "1234", "abc123", "abc123");
        Phone.click(R.id.btnRegister);
        Phone.pump(500);
        assertEquals("验证码不正确", Phone.toast());
        assertTrue(Phone.top() instanceof RegisterActivity);
        // No user exists for the number, so neither refused attempt created an account.
        assertNull(server.state.byMobile(mobile));
        // The code was really issued, so the refusal is caused by the wrong value and not by a
        // missing code.
        assertNotNull(code);
    }
}
