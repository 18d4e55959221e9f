/*
 * Drives another user's profile page under Robolectric against a local server whose state the
 * tests edit directly. The tests cover following, the password-locked album, blacklisting and
 * reporting from the menu, entering the owner's open chat room, and the refusals for a same-gender
 * or disabled profile. Each test logs in a viewer before opening the page. Helpers build the album
 * owner and open the page for a given user id. Another helper types a password character by
 * character into the unlock dialog and submits it.
 */
package com.android.youth.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.live.ClientChatRoomActivity;
import com.android.youth.mine.ComplaintsActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SocialRoutes;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class UserHomePageActivityTest {

    @BeforeClass
    public static void server() {
        // Called only for its effect. The result is dropped, and the tests later read
        // Phone.server().state and baseUrl() from the same server.
        Phone.server();
    }

    /** Her album: two approved photos behind the password 1234. */
    private static State.User her() {
        State.User her = SocialPhone.user("相册姑娘", "女");
        for (int i = 0; i < 2; i++) {
            JsonObject img = new JsonObject();
            // The image URL is built on the running server's base URL, so the page loads the photo
            // from that same local server.
            img.addProperty("img", Phone.server().baseUrl() + "static/photo_1a.png");
            img.addProperty("status", 1);
            her.photos.add(img);
        }
        // The password lives only in server state. The tests type 1234 to unlock, and a
        // two-character or wrong four-digit string to stay locked.
        her.photoPass = "1234";
        return her;
    }

    private static void open(State.User who) {
        Phone.start(UserHomePageActivity.class, new Intent().putExtra("uid", who.id));
        // Pumping lets the page fetch the profile before any assertion reads the screen.
        Phone.pump(500);
    }

    private static void typePassword(String pwd) {
        Phone.click(R.id.tvInputPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog has four single-character boxes, and each character of pwd goes into the box
        // at its own index. A pwd longer than four would run past boxes. "12" fills only etPwd1
        // and etPwd2 and leaves the last two empty, which the page refuses as too short.
        int[] boxes = {R.id.etPwd1, R.id.etPwd2, R.id.etPwd3, R.id.etPwd4};
        for (int i = 0; i < pwd.length(); i++) {
            ((EditText) dialog.findViewById(boxes[i])).setText(pwd.substring(i, i + 1));
        }
        // Submitting sends the password. The outcome shows either as a toast or as the lock prompt
        // vanishing from the page.
        dialog.findViewById(R.id.btnSubmit).performClick();
        Phone.pump(500);
    }

    @Test
    public void followUnlockAlbumBlockAndReport() {
        // The viewer is male and the owner female; the last test shows that a same-gender pair is
        // refused.
        State.User me = SocialPhone.user("看客", "男");
        State.User her = her();
        SocialPhone.login(me);
        open(her);
        assertNotNull(SocialPhone.find("相册姑娘"));
        assertNotNull(SocialPhone.find("ID:" + her.number));
        assertNotNull(SocialPhone.find("输入密码"));

        SocialPhone.tap("关注");
        assertNotNull(SocialPhone.find("已关注"));
        // Checks that the follow reached the server's state, not only the button label.
        assertTrue(Phone.server().state.follows(me.id, her.id));

        typePassword("1234");
        assertNull(SocialPhone.find("输入密码"));

        Phone.click(R.id.ivMenu);
        SocialPhone.tap("加入黑名单");
        assertEquals("已加入黑名单", Phone.toast());
        // The block is checked both by its toast and in the server's state through
        // SocialRoutes.blocked.
        assertTrue(SocialRoutes.blocked(Phone.server().state, me.id, her.id));

        Phone.click(R.id.ivMenu);
        SocialPhone.tap("举报");
        // The instanceof check fails the test whether waitFor comes back with another screen or
        // with null.
        assertTrue(Phone.waitFor(ComplaintsActivity.class, 2000) instanceof ComplaintsActivity);
        // The complaint screen shows the reported user's nickname, so the target was passed along.
        assertNotNull(SocialPhone.find("相册姑娘"));
    }

    @Test
    public void wrongOrShortAlbumPasswordKeepsItLocked() {
        SocialPhone.login(SocialPhone.user("看客", "男"));
        open(her());
        // Two digits are refused with a toast. The dialog is then dismissed by hand, because
        // typePassword clicks the entry again and works on the latest dialog.
        typePassword("12");
        assertEquals("请输入4位密码", Phone.toast());
        ShadowDialog.getLatestDialog().dismiss();
        typePassword("9999");
        assertEquals("相册密码错误", Phone.toast());
        // A wrong four-digit password leaves the lock prompt on the page.
        assertNotNull(SocialPhone.find("输入密码"));
    }

    @Test
    public void enterTheirOpenRoom() {
        State.User host = SocialPhone.user("房主", "女");
        SocialPhone.login(host);
        // The host creates an open room straight through the API while logged in; the later tap on
        // the live button depends on this room existing.
        assertTrue(NetWorkManager.getRequest().createChatRoom("", "夜聊", "1", "0", "").blockingFirst().isSuccess());
        // the room needs the app's RTM sign-in, made by the tab screen
        SocialPhone.main(SocialPhone.user("看客", "男"), "首页");
        // The page is opened through its own start method from the current top screen, with the
        // host's gender passed as the third argument.
        UserHomePageActivity.start(Phone.top(), host.id, "女");
        Phone.waitFor(UserHomePageActivity.class, 2000);
        Phone.pump(300);
        SocialPhone.tap("观看直播");
        assertTrue(Phone.waitFor(ClientChatRoomActivity.class, 3000) instanceof ClientChatRoomActivity);
    }

    @Test
    public void sameGenderAndDisabledProfilesAreRefused() {
        SocialPhone.login(SocialPhone.user("看客", "男"));
        // Another screen is started first, so that after the refusal the top is still not the
        // profile page and the assertion below can tell that it never opened.
        Phone.start(ComplaintsActivity.class, new Intent());
        // Both users are male, so start refuses with a toast instead of opening the page.
        UserHomePageActivity.start(Phone.top(), SocialPhone.user("同性", "男").id, "男");
        Phone.pump(300);
        assertEquals("同性不能浏览对方主页", Phone.toast());
        assertFalse(Phone.top() instanceof UserHomePageActivity);

        State.User banned = SocialPhone.user("被禁用", "女");
        // The flag is set in server state before opening, so the page shows the disabled panel and
        // hides the menu.
        banned.disabled = true;
        open(banned);
        assertTrue(Phone.top().findViewById(R.id.clDisable).isShown());
        assertFalse(Phone.top().findViewById(R.id.ivMenu).isShown());
    }
}
