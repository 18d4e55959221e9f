/*
 * Tests the first onboarding step, the basic profile: gender buttons, a nickname field, age and
 * marriage pickers and a city dialog. A full form is saved to the server's basic record with the
 * default avatar for the chosen gender and moves on to the criteria step. A second test presses
 * save repeatedly to show that missing fields are asked for one at a time, in a fixed order.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveUserInfoActivityTest {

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
    public void savesTheBasicProfileFromPickersAndCityDialog() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SaveUserInfoActivity.class, new Intent());
        // Lets the screen finish starting before its controls are used.
        Phone.pump(500);
        Phone.click(R.id.rbWomen);
        Screens.type(R.id.etNickname, "小芳");
        Phone.click(R.id.mevAge);
        // The age picker opens as a dialog, so tap finds the 20 row there and 完成 confirms it.
        Screens.tap("20");
        Screens.tap("完成");
        Phone.click(R.id.mevMarry);
        Screens.tap("未婚");
        Screens.tap("完成");
        Phone.click(R.id.mevLivePlace);
        Phone.pump(500);
        // the dialog opens on the first province and its first city
        Screens.tap("完成");
        // The screen shows the choices as the user would see them: the age as 20岁 and the place as
        // province and city joined by a dash.
        assertTrue(Phone.screen(), Phone.screen().contains("20岁") && Phone.screen().contains("北京市-北京市"));
        Phone.click(R.id.btnSave);
        assertTrue(Phone.waitFor(SaveCriteriaActivity.class, 5000) instanceof SaveCriteriaActivity);
        JsonObject basic = server.state.byMobile(mobile).basic;
        // All five fields are joined with | into one string so a single assertion shows every
        // mismatch at once.
        assertEquals("小芳|女|20|未婚|北京市-北京市", basic.get("nickname").getAsString() + "|" + basic.get("gender").getAsString()
                + "|" + basic.get("age").getAsString() + "|" + basic.get("marry").getAsString() + "|" + basic.get("place").getAsString());
        // No avatar was picked, so the server's default avatar for women is stored.
        assertEquals(server.data.getAsJsonObject("sexavatar").get("female").getAsString(), basic.get("avatar").getAsString());
    }

    @Test
    public void asksForGenderNicknameAgeAndMarriageInTurn() {
        Screens.registerAndLogin(server);
        Phone.start(SaveUserInfoActivity.class, new Intent());
        // Each save with a field missing is refused with its own toast: first gender, then
        // nickname, then age, then marriage status.
        Phone.click(R.id.btnSave);
        assertEquals("请选择性别", Phone.toast());
        Phone.click(R.id.rbMan);
        Phone.click(R.id.btnSave);
        assertEquals("请输入昵称", Phone.toast());
        Screens.type(R.id.etNickname, "小明");
        Phone.click(R.id.btnSave);
        assertEquals("请选择年龄", Phone.toast());
        Phone.click(R.id.mevAge);
        Screens.tap("20");
        Screens.tap("完成");
        Phone.click(R.id.btnSave);
        assertEquals("请选择婚况", Phone.toast());
        // Every refusal keeps the user on this screen.
        assertTrue(Phone.top() instanceof SaveUserInfoActivity);
    }
}
