package com.android.youth.mine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.State;
import stubserver.StubServer;

/** What the tests of the "mine" screens need beyond Phone: a fresh user with a complete profile, list taps. */
final class Mine {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private Mine() {
    }

    /** A new user with a complete profile of the given gender, logged in through the app. */
    static State.User login(String gender) {
        State st = Phone.server().state;
        State.User u;
        synchronized (st) {
            String mobile;
            do {
                mobile = String.format("1372%07d", SEQ.incrementAndGet());
            } while (st.byMobile(mobile) != null);
            u = st.newUser(mobile, "123456");
            u.basic.addProperty("gender", gender);
            u.basic.addProperty("age", "26");
            u.basic.addProperty("marry", "未婚");
            u.basic.addProperty("place", "上海市-上海市");
            u.isPerfect = 1;
        }
        Phone.login(u.mobile, "123456");
        // The permissions the screens ask for are granted, as a user would at the first prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return u;
    }

    /** The gallery on top answers with a new picture of that colour and closes, as a user's pick does. */
    static void pickPicture(int rgb) throws IOException {
        Activity gallery = Phone.top();
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), StubServer.png(40, 40, rgb));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        gallery.finish();
    }

    /** Taps the view and lets the app answer (ButterKnife ignores a second tap before the looper runs). */
    static void tap(View view) {
        view.performClick();
        Phone.pump(300);
    }

    /** The showing dialog's view with that id. */
    static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new IllegalStateException("no dialog shows");
        }
        return dialog.findViewById(id);
    }

    /** Taps the OK button of the showing message dialog. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.pump(500);
    }

    /** The text of the top screen's view with that id. */
    static String text(int id) {
        return ((TextView) Phone.top().findViewById(id)).getText().toString();
    }

    /** Types text into the top screen's field with that id. */
    static void type(int id, String text) {
        ((EditText) Phone.top().findViewById(id)).setText(text);
    }

    /** Pumps until the screen shows the text or the time is up; returns the screen. */
    static String waitText(String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        String screen = Phone.screen();
        while (!screen.contains(text) && System.currentTimeMillis() < end) {
            Phone.pump(100);
            screen = Phone.screen();
        }
        return screen;
    }

    /** The view of the top screen's fragment of that class (the first one shown). */
    static View fragmentView(Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) Phone.top()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no " + cls.getSimpleName() + " on " + Phone.top());
    }

    /** Taps the row at position of the RecyclerView with that id on the top screen. */
    static void tapRow(int recyclerId, int position) {
        RecyclerView rv = Phone.top().findViewById(recyclerId);
        tapRow(rv, position);
    }

    static void tapRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        Phone.pump(300);
    }
}
