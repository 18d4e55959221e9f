package com.android.youth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.attention.SocialPhone;
import com.android.youth.mine.NotifyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import stubserver.SocialRoutes;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class DirectMessageFragmentTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** She writes to me; I follow her, so her name shows. */
    private static State.User writer(State.User me, String name) {
        State.User her = SocialPhone.user(name, "女");
        SocialPhone.login(her);
        Map<String, String> m = new HashMap<>();
        m.put("send_id", "" + me.id);
        m.put("content", name + "的来信");
        m.put("type", "0");
        assertTrue(NetWorkManager.getRequest().sendMsg(m).blockingFirst().isSuccess());
        // The follow is written straight into server state. computeIfAbsent makes my set on first
        // use, so the three writers all add to the same set.
        Phone.server().state.follows.computeIfAbsent(me.id, k -> new HashSet<>()).add(her.id);
        return her;
    }

    @Test
    public void fixedRowsOpenPinDeleteAndBlock() {
        State.User me = SocialPhone.user("收信人", "男");
        writer(me, "甲姑娘");
        writer(me, "乙姑娘");
        State.User c = writer(me, "丙姑娘");
        // Holds the state's lock while remind changes it, as the other tests here do whenever they
        // touch server state.
        synchronized (Phone.server().state) {
            // Queues a notice for me on the server, so the 通知 row has something to open.
            SocialRoutes.remind(Phone.server(), me.id, 5, null, "提现申请已提交", "提现100元");
        }
        SocialPhone.main(me, "私信");
        assertNotNull(SocialPhone.find("公共推送"));
        assertNotNull(SocialPhone.find("礼物"));
        assertNotNull(SocialPhone.find("通知"));
        // the fixed rows name their icons by number
        assertEquals(2131165479, R.drawable.ic_message_public_push);
        assertEquals(2131165419, R.drawable.ic_message_gift);
        assertEquals(2131165472, R.drawable.ic_message_notify);

        // a payment notice opens the fifth tab, 支付
        SocialPhone.tap("通知");
        assertTrue(Phone.waitFor(NotifyActivity.class, 2000) instanceof NotifyActivity);
        // getCurrentItem counts from zero, so 4 is the fifth page.
        assertEquals(4, ((ViewPager) Phone.top().findViewById(R.id.mViewPager)).getCurrentItem());
        Phone.top().onBackPressed();
        // The pump lets the list return to the top before the row actions are tapped.
        Phone.pump(500);

        SocialPhone.tap("甲姑娘", "置顶");
        // Pinning must flip that row's action label to 取消置顶.
        assertNotNull(SocialPhone.find("取消置顶"));

        SocialPhone.tap("乙姑娘", "删除");
        assertNull(SocialPhone.find("乙姑娘"));

        SocialPhone.tap("丙姑娘", "加入黑名单");
        assertEquals("已加入黑名单", Phone.toast());
        assertNull(SocialPhone.find("丙姑娘"));
        // Blocking is checked on the server as well, not only by the row disappearing.
        assertTrue(SocialRoutes.blocked(Phone.server().state, me.id, c.id));

        // 甲姑娘 was only pinned, so her row still opens her chat with the letter she sent.
        SocialPhone.tap("甲姑娘");
        assertTrue(Phone.waitFor(ChatMessageListActivity.class, 2000) instanceof ChatMessageListActivity);
        Phone.pump(300);
        assertNotNull(SocialPhone.find("甲姑娘的来信"));
    }
}
