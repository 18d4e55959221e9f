/*
 * Tests the love-wish wall. Liking and unliking the first wish must change the server's counts and
 * the label. The rules dialog and the make-wish dialog show, and making a wish spends beans. An
 * empty text or a zero balance is refused without spending anything. firstOnWall asks the server
 * afresh on each call, so every assertion sees the state after the last tap.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.bean.LoveWishBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class LoveWishActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static LoveWishBean firstOnWall() {
        // get(0) requires the wall to hold at least one wish.
        return NetWorkManager.getRequest().getLoveWishList(1, 10, 1, null).blockingFirst().getData().getRows().get(0);
    }

    @Test
    public void likeAndUnlikeReachTheServer() {
        HomeSteps.newUser("点赞者", "男", "上海市-上海市", 0);
        Phone.start(LoveWishActivity.class, new Intent());
        Phone.pump(800);
        // The count is taken before tapping, so any earlier likes do not matter. For example, 3
        // before must become 4 and show as "4" followed by the label text.
        int before = firstOnWall().getPraise();
        HomeSteps.tap("赞");
        assertEquals(1, firstOnWall().getMy_praise());
        assertEquals(before + 1, firstOnWall().getPraise());
        assertTrue(Phone.screen(), Phone.screen().contains((before + 1) + "人觉得很赞"));
        // Tapping the same button again takes the like back, so my_praise returns to 0.
        HomeSteps.tap("赞");
        assertEquals(0, firstOnWall().getMy_praise());
    }

    @Test
    public void rulesShowAndWishIsMadeForBeans() {
        State.User user = HomeSteps.newUser("许愿者", "女", "上海市-上海市", 100);
        Phone.start(LoveWishActivity.class, new Intent());
        Phone.click(R.id.tvRules);
        assertTrue(Phone.screen(), Phone.screen().contains("每次许愿需消耗贝壳"));
        // The rules dialog is dismissed so that the make-wish dialog is the one getLatestDialog
        // returns next.
        ShadowDialog.getLatestDialog().dismiss();
        Phone.click(R.id.tvMakeWish);
        // The make-wish dialog shows the balance of 100 that newUser set.
        assertTrue(Phone.screen(), Phone.screen().contains("余额: 100"));
        EditText content = ShadowDialog.getLatestDialog().findViewById(R.id.etContent);
        content.setText("希望遇见对的人");
        HomeSteps.tap("确定");
        assertEquals("提交成功，等待平台审核", Phone.toast());
        // Only a drop in the balance is checked, not the price of a wish.
        assertTrue(user.beans < 100);
    }

    @Test
    public void emptyWishAndShortBalanceAreRefused() {
        State.User user = HomeSteps.newUser("穷许愿者", "女", "上海市-上海市", 0);
        Phone.start(LoveWishActivity.class, new Intent());
        Phone.click(R.id.tvMakeWish);
        // Confirming with no text is refused before the balance comes into play.
        HomeSteps.tap("确定");
        assertEquals("请输入您的爱情心愿", Phone.toast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etContent)).setText("没钱也想许愿");
        HomeSteps.tap("确定");
        assertEquals("贝壳余额不足，请先充值", Phone.toast());
        // The balance is still 0, so the refused wish cost nothing.
        assertEquals(0, user.beans);
    }
}
