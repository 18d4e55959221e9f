/*
 * Tests rewarding the platform from the rank list. With a large balance the reward succeeds,
 * spends beans and puts the user on today's board. With zero beans it is refused and the balance
 * is unchanged.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class RankListActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void rulesShowAndRewardPutsMeOnTheBoard() {
        State.User me = HomeSteps.newUser("打赏者", "男", "上海市-上海市", 100000);
        Phone.start(RankListActivity.class, new Intent());
        Phone.pump(800);
        Phone.click(R.id.tvRules);
        assertTrue(Phone.screen(), Phone.screen().contains("排行榜按当日打赏贝壳数排名"));
        HomeSteps.tap("打赏平台");
        // The reward asks for confirmation in a dialog, and tap looks in the showing dialog first.
        HomeSteps.tap("确定");
        Phone.pump(800);
        assertEquals("打赏成功，感谢您的支持", Phone.toast());
        assertTrue(me.beans < 100000);
        // After the reward, the board lists the user by nickname under today's heading.
        assertTrue(Phone.screen(), Phone.screen().contains("今日已打赏") && Phone.screen().contains("打赏者"));
    }

    @Test
    public void rewardWithTooFewBeansIsRefused() {
        State.User me = HomeSteps.newUser("穷打赏者", "女", "上海市-上海市", 0);
        Phone.start(RankListActivity.class, new Intent());
        Phone.pump(800);
        HomeSteps.tap("打赏平台");
        HomeSteps.tap("确定");
        assertEquals("贝壳余额不足，请先充值", Phone.toast());
        // The balance is still 0, so the refusal charged nothing.
        assertEquals(0, me.beans);
    }
}
