package com.android.youth.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.android.youth.Phone;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** What the home tests do beyond Phone: grant the runtime permissions and tap a text on the screen. */
final class HomeSteps {

    /** The user allows camera, storage and location, as the permission prompts would. */
    static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
    }

    private static int serial = (int) (System.nanoTime() % 1000000);

    /** A fresh user with a finished profile, created on the server and logged in through the app. */
    static State.User newUser(String nickname, String gender, String place, int beans) {
        String mobile = String.format("136%08d", ++serial);
        State.User user = Phone.server().state.newUser(mobile, "123456");
        user.isPerfect = 1;
        user.beans = beans;
        user.basic.addProperty("nickname", nickname);
        user.basic.addProperty("gender", gender);
        user.basic.addProperty("age", "26");
        user.basic.addProperty("place", place);
        Phone.login(mobile, "123456");
        return user;
    }

    /** Lets the app's delayed work of the next given milliseconds run (the main looper's clock stands still otherwise). */
    static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Phone.pump(300);
    }

    /** Points the scanner stand-in at a picture of the QR code given as a data URI. */
    static void scanImage(String dataUri) throws IOException {
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), Base64.getDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1)));
        System.setProperty("youth.scan.image", file.getPath());
    }

    /** Taps the visible text in the showing dialog, else on the top screen, and lets the app answer. */
    static void tap(String text) {
        View view = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            view = Phone.find(dialog.getWindow().getDecorView(), text);
        }
        if (view == null) {
            view = Phone.find(Phone.top().getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new IllegalStateException("no \"" + text + "\" on\n" + Phone.screen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Phone.pump(300);
    }

    private HomeSteps() {
    }
}
