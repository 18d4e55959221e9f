/*
 * Blocks a user through the API and checks that the blacklist screen lists her by nickname.
 * Removing her after confirmation must clear both the screen and the server's list.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class BlacklistActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void aBlockedUserIsListedAndRemoved() {
        State.User other = Mine.login("女");
        Mine.login("男");
        NetWorkManager.getRequest().addBlackList(String.valueOf(other.id)).blockingFirst();
        Phone.start(BlacklistActivity.class, new Intent());
        assertTrue(Mine.waitText(other.s("nickname"), 3000).contains(other.s("nickname")));

        RecyclerView list = Phone.top().findViewById(R.id.mRecyclerView);
        // Measure and layout bind row 0 so its remove button can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        Mine.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRemove));
        assertTrue(Phone.screen().contains("确认从黑名单移除？"));
        Mine.confirm();
        String screen = Mine.waitText("移除成功", 3000);
        assertTrue(screen, screen.contains("[toast] 移除成功"));
        assertFalse(screen, screen.contains(other.s("nickname")));
        // Asked as me after removal, the first page of up to 10 blocked users must be empty.
        assertTrue(NetWorkManager.getRequest().getBlackList(1, 10).blockingFirst().getData().getRows().isEmpty());
    }
}
