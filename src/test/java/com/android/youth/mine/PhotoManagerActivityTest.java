/*
 * Tests album management: adding a picked photo and saving it to the server, then setting the
 * four-digit album password through a dialog. typePwd fills the dialog's single-character boxes.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class PhotoManagerActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static void typePwd(String pwd) {
        // Box i gets the i-th character, or an empty string past the end. For example, "123" fills
        // three boxes and leaves the fourth blank.
        int[] boxes = {R.id.etPwd1, R.id.etPwd2, R.id.etPwd3, R.id.etPwd4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) Mine.inDialog(boxes[i])).setText(i < pwd.length() ? pwd.substring(i, i + 1) : "");
        }
    }

    @Test
    public void aPickedPhotoIsUploadedIntoTheAlbum() throws Exception {
        State.User u = Mine.login("男");
        Phone.start(PhotoManagerActivity.class, new Intent());
        Mine.waitText("相册密码：未设置", 3000);

        // The "add" tile opens the gallery; the gallery answers with the chosen file.
        Mine.tapRow(R.id.mRecyclerView, 0);
        Mine.pickPicture(0x3366CC);
        Phone.waitFor(PhotoManagerActivity.class, 2000);
        // The new photo is listed with a pending-review status before it has been saved.
        assertTrue(Phone.screen(), Mine.waitText("审核中", 2000).contains("审核中"));

        Phone.click(R.id.btnSave);
        assertTrue(Mine.waitText("保存成功", 5000).contains("[toast] 保存成功"));
        // The photo reaches the server record only after btnSave; the user then has one photo
        // stored under "/uploads/".
        assertEquals(1, u.photos.size());
        assertTrue(u.photos.get(0).getAsJsonObject().get("img").getAsString().contains("/uploads/"));
    }

    @Test
    public void albumPasswordTakesFourDigits() {
        State.User u = Mine.login("女");
        Phone.start(PhotoManagerActivity.class, new Intent());
        Mine.waitText("相册密码：未设置", 3000);
        Phone.click(R.id.tvPhotoPwd);
        typePwd("123");
        Mine.tap(Mine.inDialog(R.id.btnSubmit));
        // With one box empty, the submit is refused with a toast asking for 4 digits.
        assertTrue(Mine.waitText("请输入4位密码", 1000).contains("[toast] 请输入4位密码"));

        typePwd("1234");
        Mine.tap(Mine.inDialog(R.id.btnSubmit));
        assertTrue(Mine.waitText("相册密码设置成功", 3000).contains("相册密码：已设置"));
        // With all four boxes filled, the password is stored on the server and the row reads as
        // set.
        assertEquals("1234", u.photoPass);
    }
}
