/*
 * A new fan follows the user through the API. The user then opens the 关注 tab and sees a fans badge
 * of 1. Opening 关注我的 must clear the badge and the server's count. Following back from the fan's
 * row sets the follow on the server. Unfollowing from 我关注的, after the confirm dialog, removes it
 * again.
 */
package com.android.youth.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.youth.Phone;
import com.android.youth.api.NetWorkManager;
import com.android.youth.main.PwdLoginActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class AttentionFragmentTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static MsgView fansBadge() {
        SlidingTabLayout tabs = Phone.top().findViewById(com.android.youth.R.id.mSlidingTabLayout);
        // Tab index 1 carries the fans badge.
        return tabs.getMsgView(1);
    }

    @Test
    public void fansBadgeFollowBackAndUnfollow() {
        State.User me = SocialPhone.user("被关注者", "男");
        State.User fan = SocialPhone.user("新粉丝", "女");
        // The fan is logged in, so the follow request is made as the fan.
        SocialPhone.login(fan);
        assertTrue(NetWorkManager.getRequest().addAttention(me.id).blockingFirst().isSuccess());

        SocialPhone.main(me, "关注");
        assertTrue(fansBadge().isShown());
        assertEquals("1", fansBadge().getText().toString());

        SocialPhone.tap("关注我的");
        assertFalse(fansBadge().isShown());
        // The server's "subtotal" reminder count for the user must drop to 0 once the list has
        // been opened.
        assertEquals(0, Phone.server().remindCounts.get("subtotal").applyAsInt(me));
        SocialPhone.tap("新粉丝", "+ 关注");
        assertTrue(Phone.server().state.follows(me.id, fan.id));
        assertNotNull(SocialPhone.find("已关注"));

        SocialPhone.tap("我关注的");
        Phone.pump(300);
        SocialPhone.tap("新粉丝", "已关注");
        SocialPhone.tapDialog("是");
        Phone.pump(300);
        assertFalse(Phone.server().state.follows(me.id, fan.id));
    }
}
