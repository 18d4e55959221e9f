/*
 * Follows one wish through its life. The owner makes it with beans, and an admin URL on the local
 * server approves it. A second user likes it. The owner then sees it in the history list with one
 * like, opens the likers and deletes it. Logins switch between users, since each API call acts as
 * whoever logged in last.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;

import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class HistoryWishActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void pastWishShowsItsLikersAndIsDeleted() throws Exception {
        State.User me = HomeSteps.newUser("旧心愿主人", "女", "上海市-上海市", 100);
        NetWorkManager.getRequest().makeWish("我的旧心愿").blockingFirst();
        // The id is taken from the first row of this query; the final assertion runs the same
        // query and expects it to be empty.
        int id = NetWorkManager.getRequest().getLoveWishList(1, 10, 2, null).blockingFirst().getData().getRows().get(0).getId();
        // the operator approves it
        new URL(Phone.server().baseUrl() + "admin/lovewish/review?pass=1&id=" + id).openStream().close();
        HomeSteps.newUser("点赞的他", "男", "上海市-上海市", 0);
        NetWorkManager.getRequest().praiseLoveWish(id).blockingFirst();
        // Logging back in as the owner makes the history screen list her wish and its like.
        Phone.login(me.mobile, "123456");

        Phone.start(HistoryWishActivity.class, new Intent());
        Phone.pump(800);
        assertTrue(Phone.screen(), Phone.screen().contains("我的旧心愿") && Phone.screen().contains("收获的点赞(1)"));
        Phone.click(R.id.ivLookAll);
        Phone.waitFor(LoveWishPraiseActivity.class, 3000);
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().contains("点赞的他"));
        // Finishing the likers screen returns to the history list for the delete.
        Phone.top().finish();
        Phone.pump(300);

        HomeSteps.tap("删除");
        // Delete asks for confirmation, so both taps are needed before the wish is gone.
        HomeSteps.tap("确定");
        Phone.pump(500);
        assertTrue(Phone.screen(), !Phone.screen().contains("我的旧心愿"));
        assertEquals(0, NetWorkManager.getRequest().getLoveWishList(1, 10, 2, null).blockingFirst().getData().getRows().size());
    }
}
