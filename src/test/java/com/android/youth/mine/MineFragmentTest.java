/*
 * Robolectric tests of the "mine" tab on the main screen. Each test logs a user in through
 * Mine.login and edits that user's record in the stub server's state. It then opens the tab and
 * checks the shown values, or which screen a menu row leads to. Server state is changed before the
 * tab opens, so the tab's first load already reads the seeded values.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.main.MainActivity;
import com.blankj.utilcode.util.UiMessageUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.SocialRoutes;
import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Runs once before any test in the class, so the stub server is up before the first login.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** Opens the main screen on the "我的" tab. */
    private static View mineTab() {
        Phone.start(MainActivity.class, new Intent());
        UiMessageUtils.getInstance().send(1002);
        Phone.pump(1500);
        return Mine.fragmentView(MineFragment.class);
    }

    @Test
    public void mineTabShowsProfileBadgeAndOpensNotifications() {
        State.User u = Mine.login("男");
        // Edits to the shared server state hold its monitor, so they cannot interleave with other
        // code that locks the same object.
        synchronized (Phone.server().state) {
            u.beans = 321;
            u.heart = 45;
            // Adds one remind of type 1 for this user; the test later expects the first menu row's
            // badge to read "1".
            SocialRoutes.remind(Phone.server(), u.id, 1, null, "欢迎加入好青春", "");
        }
        View tab = mineTab();

        String screen = Phone.screen();
        assertTrue(screen, screen.contains(u.s("nickname")));
        assertTrue(screen, screen.contains("会员ID: " + u.number));
        assertEquals("321", ((TextView) tab.findViewById(R.id.tvBeansNumber)).getText().toString());
        assertEquals("45", ((TextView) tab.findViewById(R.id.tvLoveValue)).getText().toString());
        RecyclerView menu = tab.findViewById(R.id.mRecyclerView);
        // The badge is found inside row 0's child view, which exists only after the list has been
        // laid out; mineTab pumps 1500 ms before returning.
        TextView badge = menu.getChildAt(0).findViewById(R.id.tvNotifyNumber);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // Tapping the row that carries the badge must bring up NotifyActivity within 3 seconds.
        Mine.tapRow(menu, 0);
        assertTrue(Phone.waitFor(NotifyActivity.class, 3000) instanceof NotifyActivity);
    }

    @Test
    public void backgroundIsChosenFromTheAlbum() {
        State.User u = Mine.login("女");
        String photo = Phone.server().baseUrl() + "static/bg_pick.png";
        synchronized (Phone.server().state) {
            // This is the user's only album photo, so it is row 0 in the picker that the
            // edit-background button opens.
            u.photos.add(StubServer.obj("img", photo, "status", 1, "is_avatar", 0));
        }
        mineTab().findViewById(R.id.viewEditBg).performClick();
        Phone.waitFor(SelectPhotoActivity.class, 3000);
        Mine.waitText("更换背景图片", 3000);

        Mine.tapRow(R.id.mRecyclerView, 0);
        Phone.waitFor(MainActivity.class, 3000);
        // Pumps after returning to the main screen so the change can reach the server before
        // bagImg is compared with the picked URL.
        Phone.pump(1000);
        assertEquals(photo, u.bagImg);
    }

    @Test
    public void realNameEntryFollowsTheCheckStatus() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            // Status 0 with an empty remark: the real-name row is expected to show a toast and
            // stay on MainActivity.
            u.realname = StubServer.obj("name", "张三", "idcard", "11010119900101001X", "phone", u.mobile,
                    "idcard_front", "", "idcard_back", "", "status", 0, "remark", "");
        }
        View tab = mineTab();
        RecyclerView menu = tab.findViewById(R.id.mRecyclerView);
        // The real-name entry is the last menu row, so its position is the item count minus 1.
        Mine.tapRow(menu, menu.getAdapter().getItemCount() - 1);
        String shown = Mine.waitText("实名认证审核中", 3000);
        assertTrue(Phone.top() instanceof MainActivity);
        assertTrue(shown, shown.contains("[toast] 实名认证审核中，请耐心等待"));

        synchronized (Phone.server().state) {
            // Status -1 with a remark: the same row now opens RealNameAuthActivity, which shows
            // the remark and the stored name.
            u.realname.addProperty("status", -1);
            u.realname.addProperty("remark", "证件照片不清晰");
        }
        Mine.tapRow(menu, menu.getAdapter().getItemCount() - 1);
        Phone.waitFor(RealNameAuthActivity.class, 3000);
        String screen = Mine.waitText("证件照片不清晰", 3000);
        assertTrue(screen, screen.contains("审核未通过：证件照片不清晰"));
        assertTrue(screen, screen.contains("张三"));
    }
}
