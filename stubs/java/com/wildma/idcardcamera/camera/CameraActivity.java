// Stand-in (not a rebuild) for com.wildma.idcardcamera.camera.CameraActivity, the ID-card camera
// screen. The camera is a device this process does not have: the "photo" is the image file named
// by the system property youth.idcard.image, copied into the app's cache dir. The screen finishes
// at once with IDCardCamera.RESULT_CODE and the copy's path, or RESULT_CANCELED (as when the user
// backs out) when no such file is there.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {

    static final String PROPERTY_IMAGE = "youth.idcard.image";
    private static final String TAG = "CameraActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, 0);
        String path = takePicture(type);
        if (path != null) {
            Intent data = new Intent();
            data.putExtra(IDCardCamera.IMAGE_PATH, path);
            setResult(IDCardCamera.RESULT_CODE, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String takePicture(int type) {
        String source = System.getProperty(PROPERTY_IMAGE);
        if (source == null || !new File(source).isFile()) {
            Log.d(TAG, "no ID card image: " + source);
            return null;
        }
        String name = source.substring(source.lastIndexOf(File.separatorChar) + 1);
        String extension = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String side = type == IDCardCamera.TYPE_IDCARD_FRONT ? "Front" : "Back";
        File target = new File(getCacheDir(), "idCard" + side + "Crop" + System.currentTimeMillis() + extension);
        try {
            Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.d(TAG, "cannot copy " + source, e);
            return null;
        }
        return target.getAbsolutePath();
    }
}
