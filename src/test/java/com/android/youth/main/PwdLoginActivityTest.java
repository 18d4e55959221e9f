/*
 * Tests the password login screen: the agreement popup before login, going on to main or to
 * profile onboarding depending on the account, refusing a wrong password, the two agreement links,
 * and a logout when the server no longer knows the token. Screens.fresh runs before each test so
 * no stored session carries over; logIn fills both fields, ticks the agreement and presses login
 * in one step.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.mine.PrivacyAgreementActivity;
import com.android.youth.mine.RegisterAgreementActivity;
import com.android.youth.utils.AppUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PwdLoginActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void permissions() {
        Screens.fresh();
    }

    /**
     * The agreement is ticked by setChecked, so this path skips the popup; the caller pumps or
     * waits for the result.
     */
    private static void logIn(String mobile, String pwd) {
        Phone.start(PwdLoginActivity.class, new Intent());
        Screens.type(R.id.etMobile, mobile);
        Screens.type(R.id.etPassword, pwd);
        ((CheckBox) Phone.top().findViewById(R.id.checkAgreement)).setChecked(true);
        Phone.click(R.id.btnLogin);
    }

    @Test
    public void logsInAfterTheAgreementPopupAndOpensMain() {
        Phone.start(PwdLoginActivity.class, new Intent());
        Screens.type(R.id.etMobile, "13800000002");
        Screens.type(R.id.etPassword, "123456");
        // Login is pressed before the agreement is ticked, so a popup is shown instead of a
        // request and nobody is logged in.
        Phone.click(R.id.btnLogin);
        assertEquals("请先勾选同意后再进行登录", Screens.popup().trim());
        assertFalse(AppUtils.isLogin());
        // performClick toggles the unticked checkbox to ticked, as a user's tap would.
        Phone.top().findViewById(R.id.checkAgreement).performClick();
        Phone.click(R.id.btnLogin);
        assertTrue(Phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertEquals(server.state.byMobile("13800000002").id, AppUtils.getUid());
    }

    @Test
    public void incompleteProfileGoesToOnboardingAndAWrongPasswordIsRefused() {
        // Screens.registerAndLogin registers with password abc123 and leaves the profile empty;
        // the session is then dropped so the login screen is used.
        String mobile = Screens.registerAndLogin(server).getMobile();
        Screens.fresh();
        // abc124 differs from the registered abc123 by one character, so the server answers with
        // the wrong-password toast.
        logIn(mobile, "abc124");
        Phone.pump(500);
        assertEquals("密码错误", Phone.toast());
        Screens.type(R.id.etPassword, "abc123");
        Phone.click(R.id.btnLogin);
        // With the right password, an account whose profile is still empty is sent to
        // SaveUserInfoActivity instead of main.
        assertTrue(Phone.waitFor(SaveUserInfoActivity.class, 5000) instanceof SaveUserInfoActivity);
    }

    @Test
    public void agreementLinksOpenBothTexts() {
        Phone.start(PwdLoginActivity.class, new Intent());
        TextView agreement = Phone.top().findViewById(R.id.tvAgreement);
        Spanned text = (Spanned) agreement.getText();
        // The spans come back in text order; the first opens the register agreement and the second
        // the privacy terms.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        Phone.waitFor(RegisterAgreementActivity.class, 3000);
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().contains("注册即表示您同意遵守平台规则"));
        // The register agreement is closed before the second link is clicked, so Phone.top() is
        // the privacy screen afterwards and its texts are not mixed with the first.
        Phone.top().finish();
        Phone.pump(100);
        links[1].onClick(agreement);
        Phone.waitFor(PrivacyAgreementActivity.class, 3000);
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().contains("隐私保护条款") && Phone.screen().contains("不会出售您的个人信息"));
    }

    @Test
    public void anExpiredTokenLogsOutToLogin() {
        Phone.login("13800000003", "123456");
        // Removing the token from the server's state makes every later request with it fail as if
        // the session had expired.
        server.state.tokens.remove(AppUtils.getToken());
        Phone.start(MainActivity.class, new Intent());
        assertTrue(Phone.waitFor(PwdLoginActivity.class, 5000) instanceof PwdLoginActivity);
        assertEquals("您尚未登录或登录已过期", Phone.toast());
        // The app drops its own session as well, not only its screen.
        assertFalse(AppUtils.isLogin());
    }
}
