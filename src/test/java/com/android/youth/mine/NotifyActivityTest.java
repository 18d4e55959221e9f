/*
 * Tests the notification screen. Reminds are seeded on the server: one of type 1 and two of type
 * 4. The test checks the first tab's list, the unread badge on tab 3, and that opening tab 3
 * clears it. remind() reads the server's counters directly through the API.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.RemindNotifyBean;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.SocialRoutes;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class NotifyActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static RemindNotifyBean remind() {
        // Blocks on the remind summary, which holds the per-kind read list and the total unread
        // count.
        return NetWorkManager.getRequest().getNotifyRemind().blockingFirst().getData();
    }

    @Test
    public void tabsShowUnreadBadgesListsAndAreMarkedRead() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            // One type 1 remind shows on the first tab. The two type 4 reminds are expected under
            // tab 3 with a badge of "2".
            SocialRoutes.remind(Phone.server(), u.id, 1, null, "欢迎加入好青春", "完善资料可获得更多推荐");
            SocialRoutes.remind(Phone.server(), u.id, 4, null, "报名成功", "您已报名读书分享会");
            SocialRoutes.remind(Phone.server(), u.id, 4, null, "签到成功", "您已在活动现场签到");
        }
        Phone.start(NotifyActivity.class, new Intent());
        String screen = Mine.waitText("完善资料可获得更多推荐", 3000);
        assertTrue(screen, screen.contains("欢迎加入好青春"));
        Phone.pump(500);
        SlidingTabLayout tabs = Phone.top().findViewById(R.id.mSlidingTabLayout);
        assertEquals(View.VISIBLE, tabs.getMsgView(3).getVisibility());
        assertEquals("2", tabs.getMsgView(3).getText().toString());
        // The read1 counter is still 0 once the first tab has loaded.
        assertEquals(0, remind().getRead_list().getRead1());

        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        // After tab 3 is clicked, both of its reminds are listed, its badge is hidden, and the
        // server's total drops to 0.
        screen = Mine.waitText("您已报名读书分享会", 3000);
        assertTrue(screen, screen.contains("您已在活动现场签到"));
        assertEquals(View.GONE, tabs.getMsgView(3).getVisibility());
        assertEquals(0, remind().getTotal());
    }
}
