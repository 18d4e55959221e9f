/*
 * Tests the profile screen and the three editors it opens: basic information, hobbies and partner
 * criteria. Each test seeds the user's record in server state under its lock, then opens the
 * screen. It drives the editor and checks both the toast and the changed record on the server.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void profileIsShownAndEdited() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            // Seeds two hobbies and a bio; the screen counts as loaded once the second hobby
            // shows.
            u.hobby = Arrays.asList("旅行", "摄影");
            u.basic.addProperty("bio", "周末爬山看海");
        }
        Phone.start(MyInformationActivity.class, new Intent());
        String screen = Mine.waitText("摄影", 3000);
        assertTrue(screen, screen.contains(u.s("nickname")));
        assertTrue(screen, screen.contains("ID:" + u.number));
        assertTrue(screen, screen.contains("自我介绍：周末爬山看海"));

        Phone.click(R.id.tvEditInfo);
        Phone.waitFor(EditInformationActivity.class, 3000);
        // Waits until the editor shows the loaded age, so the nickname is typed after the form has
        // been filled from the profile.
        Mine.waitText("26岁", 3000);
        Mine.type(R.id.etNickname, "新昵称");
        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("保存成功", 3000).contains("[toast] 保存成功"));
        // The server record already holds the new nickname by the time the success toast shows.
        assertEquals("新昵称", u.s("nickname"));
        Phone.waitFor(MyInformationActivity.class, 3000);
        assertTrue(Mine.waitText("新昵称", 3000).contains("新昵称"));
    }

    @Test
    public void editingTheProfileNeedsTheMarriage() {
        State.User u = Mine.login("女");
        synchronized (Phone.server().state) {
            // An empty marriage value makes saving fail with the marriage toast.
            u.basic.addProperty("marry", "");
        }
        Phone.start(EditInformationActivity.class, new Intent());
        Mine.waitText("26岁", 3000);
        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("请选择婚况", 1000).contains("[toast] 请选择婚况"));
    }

    @Test
    public void hobbiesAreChosen() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            u.hobby = Arrays.asList("旅行");
        }
        Phone.start(MyInformationActivity.class, new Intent());
        Mine.waitText("旅行", 3000);
        Phone.click(R.id.tvEditHobby);
        Phone.waitFor(ChooseHobbyActivity.class, 3000);
        Mine.waitText("摄影", 3000);

        ViewGroup labels = Phone.top().findViewById(R.id.mHobbyLabels);
        // Clicks every label whose text equals the wanted hobby. It expects one match, since a
        // duplicate label would be toggled as well.
        for (int i = 0; i < labels.getChildCount(); i++) {
            if ("摄影".contentEquals(((android.widget.TextView) labels.getChildAt(i)).getText())) {
                labels.getChildAt(i).performClick();
            }
        }
        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("保存成功", 3000).contains("[toast] 保存成功"));
        // The saved list keeps the old hobby first and adds the new one after it.
        assertEquals(Arrays.asList("旅行", "摄影"), u.hobby);
    }

    @Test
    public void criteriaAreEditedFromTheProfile() {
        State.User u = Mine.login("女");
        synchronized (Phone.server().state) {
            // Criteria are stored as strings. The editor shows the age range with a "岁" suffix,
            // and saving unchanged must keep both values.
            u.object = StubServer.obj("age", "25-35", "marry", "未婚", "is_photo", "1");
        }
        Phone.start(MyInformationActivity.class, new Intent());
        Mine.waitText("25-35", 3000);
        Phone.click(R.id.tvEditCriteria);
        Phone.waitFor(EditCriteriaActivity.class, 3000);
        assertTrue(Phone.screen().contains("25-35岁"));
        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("保存成功", 3000).contains("[toast] 保存成功"));
        assertEquals("25-35", u.object.get("age").getAsString());
        assertEquals("未婚", u.object.get("marry").getAsString());
    }
}
