/*
 * Tests the real-name submission screen: a full submission with both ID-card photos, and the
 * checks that ask for each side in turn. The class setup writes a small PNG before the tests run.
 * The tests then tap the upload views and pump so each photo can be handled before saving.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {

    @BeforeClass
    public static void server() throws IOException {
        Phone.server();
        // Writes an 86x54 PNG to a temp file and puts its absolute path in the system property
        // youth.idcard.image before any test starts.
        File card = File.createTempFile("idcard", ".png");
        Files.write(card.toPath(), StubServer.png(86, 54, 0xCCAA66));
        System.setProperty("youth.idcard.image", card.getAbsolutePath());
    }

    /**
     * Fills name, ID number and a mobile. Callers pass the logged-in user's own mobile.
     */
    private static void fill(String mobile) {
        Mine.type(R.id.etRealName, "张三");
        Mine.type(R.id.etIDCard, "11010119900101001X");
        Mine.type(R.id.etMobile, mobile);
    }

    @Test
    public void idCardPhotosAndDetailsAreSubmittedForReview() {
        State.User u = Mine.login("男");
        Phone.start(RealNameAuthActivity.class, new Intent());
        fill(u.mobile);
        Phone.click(R.id.ivUploadFront);
        Phone.waitFor(RealNameAuthActivity.class, 3000);
        // Pumps so the front photo can be handled before the back is tapped.
        Phone.pump(1000);
        Phone.click(R.id.ivUploadBack);
        Phone.waitFor(RealNameAuthActivity.class, 3000);
        Phone.pump(1000);

        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("提交成功", 3000).contains("[toast] 提交成功，请等待审核"));
        // After a submission the record holds status 0, the pending state the toast describes, and
        // both photo paths are under "/uploads/".
        assertEquals(0, u.realname.get("status").getAsInt());
        assertTrue(u.realname.get("idcard_front").getAsString().contains("/uploads/"));
        assertTrue(u.realname.get("idcard_back").getAsString().contains("/uploads/"));
        assertEquals("张三", u.realname.get("name").getAsString());
    }

    @Test
    public void bothSidesOfTheCardAreNeeded() {
        State.User u = Mine.login("女");
        Phone.start(RealNameAuthActivity.class, new Intent());
        fill(u.mobile);
        Phone.click(R.id.btnSave);
        // The front side is checked first; with no photos, the toast asks for the front.
        assertTrue(Mine.waitText("请上传身份证正面", 1000).contains("[toast] 请上传身份证正面"));

        Phone.click(R.id.ivUploadFront);
        Phone.waitFor(RealNameAuthActivity.class, 3000);
        Phone.pump(1000);
        Phone.click(R.id.btnSave);
        // With only the front uploaded, the toast now asks for the back.
        assertTrue(Mine.waitText("请上传身份证反面", 1000).contains("[toast] 请上传身份证反面"));
        // Neither refusal sent anything, so the user still has no real-name record.
        assertNull(u.realname);
    }
}
