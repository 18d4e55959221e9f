package com.android.youth.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.utils.AppUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/**
 * What the tests of the account screens need beyond Phone: the Blankj toasts (drawn in a view of
 * their own), popup windows, every showing dialog, taps by visible text, typing, and the looper
 * clock for delayed posts.
 */
public final class Screens {

    private static long mobiles = System.currentTimeMillis() % 10_000_000L;

    /** A mobile no test has used yet. */
    public static synchronized String newMobile() {
        return "139" + String.format("%08d", ++mobiles % 100_000_000L);
    }

    /** Registers a fresh user through the app's requests and keeps the session; the profile is empty. */
    public static UserInfoBean registerAndLogin(StubServer server) {
        String mobile = newMobile();
        NetWorkManager.getRequest().sendSms(mobile, "register").blockingFirst();
        UserInfoBean user = NetWorkManager.getRequest()
                .register(mobile, server.lastSmsCode(mobile, "register"), "abc123", "abc123").blockingFirst().getData();
        AppUtils.setLogin(true, user);
        return user;
    }

    /** The texts of the showing popup window, or "". */
    public static String popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? texts(popup.getContentView()) : "";
    }

    /** The texts of every dialog still showing, not only the latest one. */
    public static String dialogs() {
        StringBuilder sb = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                sb.append(texts(dialog.getWindow().getDecorView()));
            }
        }
        return sb.toString();
    }

    /**
     * A phone with nobody logged in (the stored session outlives a test: SPUtils keeps its
     * preferences) and the permissions granted.
     */
    public static void fresh() {
        Phone.settle();
        AppUtils.setLogin(false, null);
        allowPermissions();
    }

    /** Grants what the main screen and the mic room ask for, so no permission screen covers them. */
    public static void allowPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Types into a field of the top screen. */
    public static void type(int id, String text) {
        ((EditText) Phone.top().findViewById(id)).setText(text);
    }

    /** Runs what the app posted with a delay up to that long from now (the looper clock stands still otherwise). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Phone.pump(100);
    }

    /** Taps the row or control that shows the text, in the showing dialog or else on the top screen. */
    public static void tap(String text) {
        press(text);
        Phone.pump(300);
    }

    /** As tap, without letting the app run afterwards. */
    public static void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : Phone.top().getWindow().getDecorView();
        View view = Phone.find(root, text);
        if (view == null) {
            throw new IllegalStateException("no " + text + " in\n" + texts(root));
        }
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
        throw new IllegalStateException(text + " is not clickable");
    }

    static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
