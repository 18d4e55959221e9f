package com.android.youth.attention;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.State;

/**
 * What the social tests need beyond Phone: fresh users with a full profile, and taps on a text as
 * a finger would give them (the nearest clickable view holding it).
 */
public final class SocialPhone {

    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private SocialPhone() {
    }

    /** A new user on the server with a filled-in profile, of the given gender. */
    public static State.User user(String nickname, String gender) {
        State.User u = Phone.server().state.newUser(String.format("137%08d", SEQ.incrementAndGet()), "123456");
        u.basic.addProperty("nickname", nickname);
        u.basic.addProperty("gender", gender);
        u.basic.addProperty("age", "26");
        u.basic.addProperty("place", "上海市-上海市");
        u.basic.addProperty("native", "浙江省-杭州市");
        u.basic.addProperty("education", "本科");
        u.basic.addProperty("marry", "未婚");
        u.basic.addProperty("stature", "170");
        u.isPerfect = 1;
        return u;
    }

    public static void login(State.User u) {
        Phone.login(u.mobile, u.password);
    }

    /** Opens the app's tab screen as the user, the location already allowed, and goes to a tab. */
    public static void main(State.User u, String tab) {
        login(u);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Phone.start(MainActivity.class, new Intent());
        Phone.pump(500);
        // the app signs in to RTM one second after the settings come
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        tapTab(tab);
    }

    /** Taps a tab of the app's tab bar. */
    public static void tapTab(String tab) {
        tap(Phone.find(Phone.top().findViewById(R.id.commonTabLayout), tab), tab);
        Phone.pump(500);
    }

    /** Taps the text in the showing dialog. */
    public static void tapDialog(String text) {
        tap(findInDialog(text), text);
    }

    /** The shown view of the showing dialog whose text is exactly this; null when none. */
    public static TextView findInDialog(String text) {
        return Phone.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The shown view whose text is exactly this, on the top screen; null when none. */
    public static TextView find(String text) {
        return Phone.find(Phone.top().getWindow().getDecorView(), text);
    }

    /** Taps the text on the top screen and lets the app answer. */
    public static void tap(String text) {
        tap(find(text), text);
    }

    /** Taps the text inside the list row that shows rowText. */
    public static void tap(String rowText, String text) {
        View row = find(rowText);
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row == null ? null : Phone.find(row, text), text);
    }

    private static void tap(View view, String text) {
        if (view == null) {
            throw new IllegalStateException("no \"" + text + "\" on\n" + Phone.screen());
        }
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Phone.pump(300);
    }
}
