/*
 * Tests the settings screen and the screens it opens. It covers logout, account deletion behind
 * the login password, the profile-hiding switch, push switches, and the permission row. Switch
 * tests check the user's sw object on the server after each click. Logout and deletion must both
 * end on PwdLoginActivity with the app no longer logged in.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.main.PwdLoginActivity;
import com.android.youth.utils.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void logOutEndsTheSession() {
        Mine.login("男");
        Phone.start(SettingActivity.class, new Intent());
        Phone.click(R.id.btnLogout);
        // Logout first shows a confirmation dialog with this question; nothing happens until it is
        // confirmed.
        assertTrue(Phone.screen().contains("确定要退出登录吗？"));
        Mine.confirm();

        assertTrue(Phone.waitFor(PwdLoginActivity.class, 3000) instanceof PwdLoginActivity);
        // The app's login flag is cleared as well as the screen changing.
        assertFalse(AppUtils.isLogin());
    }

    @Test
    public void deletingTheAccountNeedsTheLoginPassword() {
        State.User u = Mine.login("女");
        Phone.start(SettingActivity.class, new Intent());
        Phone.click(R.id.btnCancellation);
        Mine.tap(Mine.inDialog(R.id.btnConfirm));
        // Confirming with an empty password field is refused with a toast.
        assertTrue(Mine.waitText("请输入登录密码", 1000).contains("[toast] 请输入登录密码"));

        ((EditText) Mine.inDialog(R.id.etPassword)).setText("654321");
        Mine.tap(Mine.inDialog(R.id.btnConfirm));
        assertTrue(Mine.waitText("密码错误", 3000).contains("[toast] 密码错误"));
        // After a wrong password the server still returns the same user object for the mobile, so
        // nothing was deleted.
        assertEquals(u, Phone.server().state.byMobile(u.mobile));

        // Opens the deletion dialog again for the second attempt.
        Phone.click(R.id.btnCancellation);
        ((EditText) Mine.inDialog(R.id.etPassword)).setText("123456");
        // With 123456, the password used at login elsewhere in these tests, the user disappears
        // from server state and the app returns to password login.
        Mine.tap(Mine.inDialog(R.id.btnConfirm));
        assertTrue(Phone.waitFor(PwdLoginActivity.class, 3000) instanceof PwdLoginActivity);
        assertNull(Phone.server().state.byMobile(u.mobile));
        assertFalse(AppUtils.isLogin());
    }

    @Test
    public void hidingTheProfileIsSaved() {
        State.User u = Mine.login("男");
        Phone.start(SettingActivity.class, new Intent());
        Phone.click(R.id.mevInformationManager);
        Phone.waitFor(InformationManagerActivity.class, 3000);
        Phone.pump(500);
        // The hide-profile switch starts selected for a new user.
        assertTrue(Phone.top().findViewById(R.id.tvHideInfo).isSelected());

        Phone.click(R.id.tvHideInfo);
        Phone.pump(500);
        // One click changes only info to 0, while push keeps its value of 1.
        assertEquals(0, u.sw.get("info").getAsInt());
        assertEquals(1, u.sw.get("push").getAsInt());
    }

    @Test
    public void pushSwitchesAreSavedOneByOne() {
        State.User u = Mine.login("女");
        Phone.start(SettingActivity.class, new Intent());
        Phone.click(R.id.mevPushManager);
        Phone.waitFor(PushManagerActivity.class, 3000);
        Phone.pump(500);
        assertTrue(Phone.top().findViewById(R.id.tvGiftSwitch).isSelected());

        Phone.click(R.id.tvGiftSwitch);
        Phone.pump(500);
        // Switching gift off changes only gift; attention keeps 1, so each switch is saved on its
        // own.
        assertEquals(0, u.sw.get("gift").getAsInt());
        assertEquals(1, u.sw.get("attention").getAsInt());

        Phone.click(R.id.tvTotalSwitch);
        Phone.pump(500);
        assertEquals(0, u.sw.get("push").getAsInt());
        // With the total push switch off, push is 0 and the attention switch is hidden.
        assertEquals(View.GONE, Phone.top().findViewById(R.id.tvAttentionSwitch).getVisibility());
    }

    @Test
    public void permissionRowOpensTheAppsSystemSettings() {
        Mine.login("男");
        Phone.start(SettingActivity.class, new Intent());
        Phone.top().findViewById(R.id.mevPermissionManager).performClick();

        // Reads the intent the row tried to start, without launching it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The intent's data is a package URI whose scheme-specific part is the app's package name.
        assertEquals(Phone.top().getPackageName(), next.getData().getSchemeSpecificPart());
        // lets ButterKnife take taps again
        Phone.pump(100);
    }
}
