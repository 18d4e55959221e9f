/*
 * Tests the photo step of onboarding without a real gallery: picture writes image bytes into the
 * app's cache directory, and pick hands those files to the screen as the picker's result. Saving
 * uploads the picked photos; after a successful upload a four-digit album password dialog appears
 * and leads to main. Failing uploads or saving with no photo are refused, and skip goes to main.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.mine.adapter.PhotoManagerAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SavePhotoActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    /**
     * Writes the given bytes to a file of that name in the cache directory, replacing any earlier
     * file of that name; an empty array gives an empty file.
     */
    private static File picture(String name, byte[] bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** The gallery's answer with these files picked, as PictureSelector hands it back. */
    private static void pick(SavePhotoActivity screen, File... photos) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        // Calls onActivityResult directly with the request code the photo adapter uses and
        // RESULT_OK, so the screen takes the list as if the picker had returned it.
        screen.onActivityResult(PhotoManagerAdapter.REQUEST_IMAGE, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void uploadsAPickedPhotoSetsTheAlbumPasswordAndOpensMain() throws Exception {
        String mobile = Screens.registerAndLogin(server).getMobile();
        // An 8 by 8 PNG filled with one colour, made by the stub server's helper, is enough for
        // the upload to be accepted.
        pick(Phone.start(SavePhotoActivity.class, new Intent()), picture("me.png", StubServer.png(8, 8, 0xff6e6c)));
        Phone.click(R.id.btnSave);
        // The upload is asynchronous; the pump lets the request finish before the photo count and
        // dialog are checked.
        Phone.pump(1000);
        assertEquals(1, server.state.byMobile(mobile).photos.size());
        // The album password dialog is the latest dialog shown after the upload.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each of the four digit fields gets 7, so the password sent is 7777.
        for (int id : new int[]{R.id.etPwd1, R.id.etPwd2, R.id.etPwd3, R.id.etPwd4}) {
            ((EditText) dialog.findViewById(id)).setText("7");
        }
        dialog.findViewById(R.id.btnSubmit).performClick();
        assertTrue(Phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
        assertEquals("7777", server.state.byMobile(mobile).photoPass);
    }

    @Test
    public void aRejectedPhotoFailsTheUploadInsteadOfBeingDropped() throws Exception {
        String mobile = Screens.registerAndLogin(server).getMobile();
        pick(Phone.start(SavePhotoActivity.class, new Intent()),
                picture("good.png", StubServer.png(8, 8, 0xff6e6c)), picture("empty.png", new byte[0]));
        Phone.click(R.id.btnSave);
        Phone.pump(1000);
        // the server refuses the empty file; the user is told and nothing is saved without it
        assertEquals("请选择要上传的文件", Phone.toast());
        assertEquals(0, server.state.byMobile(mobile).photos.size());
    }

    @Test
    public void refusesSavingWithoutPhotosAndSkipOpensMain() {
        Screens.registerAndLogin(server);
        Phone.start(SavePhotoActivity.class, new Intent());
        Phone.click(R.id.btnSave);
        // With nothing picked, save is refused with a toast and nothing is uploaded.
        assertEquals("请至少上传一张照片", Phone.toast());
        Phone.click(R.id.tvSkip);
        assertTrue(Phone.waitFor(MainActivity.class, 5000) instanceof MainActivity);
    }
}
