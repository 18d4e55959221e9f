package com.android.youth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.youth.api.ApiResponse;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.UserInfoBean;
import com.android.youth.utils.AppUtils;

import stubserver.StubServer;

/**
 * Plays the phone for tests and the launcher: starts the stand-in server on free ports and points
 * the app at it, launches the activities the app starts, finishes the ones it finishes, and reads
 * what the screen shows.
 */
public final class Phone {

    private static StubServer server;
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The screen that started each screen of the stack, and the intent it used. */
    private static final Map<Activity, Activity> parents = new HashMap<>();

    public static synchronized StubServer server() {
        settle();
        if (server == null) {
            server = StubServer.start(0, 0);
            System.setProperty("youth.api.url", "http://127.0.0.1:" + server.httpPort() + "/");
            System.setProperty("youth.socket.url", "ws://127.0.0.1:" + server.wsPort() + "/");
        }
        return server;
    }

    /** Logs in through the app's own request and keeps the session as the login screen does. */
    public static UserInfoBean login(String mobile, String password) {
        settle();
        ApiResponse<UserInfoBean> response = NetWorkManager.getRequest().pwdLogin(mobile, password).blockingFirst();
        if (!response.isSuccess()) {
            throw new IllegalStateException(response.getMsg());
        }
        AppUtils.setLogin(true, response.getData());
        return response.getData();
    }

    /** Clicks the view of the top screen (or of the given root) with that id and lets the app answer. */
    public static void click(int id) {
        View view = top().findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + id + " on " + top());
        }
        view.performClick();
        pump(300);
    }

    /** Starts a screen as the system would, below it nothing. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        settle();
        stack.clear();
        parents.clear();
        debounceEnabled();
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        pump(0);
        return controller.get();
    }

    private static Application settledFor;

    /**
     * Once per test: ends the screens an earlier test left open, so that their requests are
     * cancelled, waits for the requests still on their way, runs what they posted and drops the
     * screens that started. Otherwise an earlier screen's late answer lands in this test.
     */
    public static void settle() {
        Application app;
        try {
            app = RuntimeEnvironment.getApplication();
        } catch (RuntimeException beforeTheTest) {
            return;
        }
        if (app == null || app == settledFor) {
            return;
        }
        settledFor = app;
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                if (!stack.get(i).get().isDestroyed()) {
                    stack.get(i).pause().stop().destroy();
                }
            } catch (RuntimeException leftOver) {
                // a screen of the earlier test that can't be ended cleanly any more
            }
        }
        stack.clear();
        parents.clear();
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean busy = false;
            for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                busy |= t.getKey().getName().startsWith("RxCachedThreadScheduler")
                        && t.getKey().getState() == Thread.State.RUNNABLE;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * ButterKnife re-enables clicks by a post to the main looper; a test that ends right after a
     * click loses that post with its looper, so each new start enables clicks again.
     */
    private static void debounceEnabled() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run for the given time: the main looper, started and finished screens. */
    public static void pump(long millis) {
        long end = System.currentTimeMillis() + millis;
        long last = System.currentTimeMillis();
        do {
            // The main looper's clock follows real time, so delayed posts run as on a phone; a step
            // is at most 50 ms, so slow frames of a running animation can't make it fall ever behind.
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - last, 50)));
            last = now;
            boolean changed = launchStarted() | reapFinished();
            if (!changed && System.currentTimeMillis() < end) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        launchStarted();
        reapFinished();
    }

    /** Pumps until the top screen is of the given class or the time is up. */
    public static Activity waitFor(Class<? extends Activity> cls, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !cls.isInstance(top())) {
            pump(50);
        }
        return top();
    }

    public static Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private static boolean launchStarted() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                continue;
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                Activity parent = top();
                if (parent != null && !parent.isFinishing()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
                stack.add(controller);
                parents.put(controller.get(), parent);
                changed = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return changed;
    }

    private static boolean reapFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                stack.remove(i);
                Activity child = controller.get();
                if (!child.isDestroyed()) {
                    controller.pause().stop().destroy();
                }
                Activity parent = parents.remove(child);
                if (parent != null && !parent.isDestroyed()) {
                    try {
                        // Only a screen started for a result has a request code to answer.
                        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                                shadowOf(child).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started with startActivity: nothing to deliver
                    }
                }
                if (i == stack.size() && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /** The first visible text view under view that shows exactly text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of the top screen, of a showing dialog and of the last toast. */
    public static String screen() {
        StringBuilder sb = new StringBuilder();
        Activity activity = top();
        if (activity != null) {
            sb.append("[").append(activity.getClass().getSimpleName()).append("]\n");
            texts(activity.getWindow().getDecorView(), sb);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            sb.append("[dialog]\n");
            texts(dialog.getWindow().getDecorView(), sb);
        }
        if (!toast().isEmpty()) {
            sb.append("[toast] ").append(toast()).append('\n');
        }
        return sb.toString();
    }

    /** The text of the last toast, or ""; ToastUtils shows its text in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return toast == null || ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast();
        }
        StringBuilder sb = new StringBuilder();
        texts(toast.getView(), sb);
        return sb.toString().trim();
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "(" + ((EditText) view).getHint() + ")";
            }
            if (text.length() > 0) {
                sb.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), sb);
            }
        }
    }
}
