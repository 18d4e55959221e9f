/*
 * Tests the account screen, whose starting tab is picked by the index extra: 0 for love value, 1
 * for beans. Balances and records are written into the server's State under its lock before the
 * screen opens. The exchange dialog turns love value into beans one for one and caps input at the
 * balance. Withdrawing without real-name verification leads to the check screen.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ContentRoutes;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static void open(int index) {
        Phone.start(AccountActivity.class, new Intent().putExtra("index", index));
        // The 1500 ms pump lets the tab load its first page of balance and records.
        Phone.pump(1500);
    }

    @Test
    public void beansTabShowsBalanceAndRecords() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            // The balance is set under the state's lock together with a log entry, so the screen's
            // total and its list agree.
            u.beans = 600;
            ContentRoutes.beansLog(Phone.server().state, u.id, 1, 2, 600, "充值600豆子");
        }
        open(1);
        String screen = Mine.waitText("充值600豆子", 3000);
        assertTrue(screen, screen.contains("充值明细"));
        assertTrue(screen, screen.contains("充值600豆子"));
        assertEquals("600", Mine.text(R.id.tvTotalBeans));
    }

    @Test
    public void loveValueIsExchangedForBeans() {
        State.User u = Mine.login("女");
        synchronized (Phone.server().state) {
            u.heart = 30;
            ContentRoutes.heartLog(Phone.server().state, u.id, 1, 0, 30, "收到礼物", "", 0);
        }
        open(0);
        // The 30-point log entry must show as +30爱心值 on the list.
        assertTrue(Mine.waitText("收到礼物", 3000).contains("+30爱心值"));
        assertEquals("30", Mine.text(R.id.tvTotalValue));

        Phone.click(R.id.tvExchangeBeans);
        String dialog = Mine.waitText("1爱心值可转换1豆子", 2000);
        assertTrue(dialog, dialog.contains("最多可转换30爱心值"));
        assertTrue(dialog, dialog.contains("1爱心值可转换1豆子"));
        ((EditText) Mine.inDialog(R.id.etValue)).setText("10");
        Mine.tap(Mine.inDialog(R.id.btnSubmit));
        Mine.waitText("兑换成功", 3000);

        // Exchanging 10 of 30 leaves 30 - 10 = 20 love value and adds 10 beans, one for one as the
        // dialog states.
        assertEquals(20, u.heart);
        assertEquals(10, u.beans);
        // The header must refresh to 20 available, with nothing withdrawn.
        assertTrue(Mine.waitText("已提现: 0 | 可提现:20", 3000).contains("已提现: 0 | 可提现:20"));
    }

    @Test
    public void exchangeIsCappedAtTheBalanceAndNeedsAValue() {
        State.User u = Mine.login("男");
        synchronized (Phone.server().state) {
            u.heart = 8;
        }
        open(0);
        Mine.waitText("可提现:8", 3000);
        Phone.click(R.id.tvExchangeBeans);
        Mine.tap(Mine.inDialog(R.id.btnSubmit));
        // Submitting with the field empty gives a toast. The screen text shows toasts behind a
        // [toast] prefix.
        assertTrue(Mine.waitText("请输入爱心值", 1000).contains("[toast] 请输入爱心值"));

        EditText value = (EditText) Mine.inDialog(R.id.etValue);
        // Typing 500 with only 8 available leaves "8" in the field, so the cap is applied while
        // typing.
        value.setText("500");
        assertEquals("8", value.getText().toString());
        Mine.tap(Mine.inDialog(R.id.btnSubmit));
        String screen = Mine.waitText("兑换成功", 3000);
        // The capped 8 is exchanged in full, emptying love value to 0.
        assertEquals(screen, 0, u.heart);
    }

    @Test
    public void withdrawingWithoutRealNameAsksForTheCheck() {
        Mine.login("女");
        open(0);
        // A new user has no love value and no real-name check, so confirming the withdraw dialog
        // must lead to the verification screen.
        Mine.waitText("可提现:0", 3000);
        Phone.click(R.id.tvWithdraw);
        Phone.pump(500);
        Mine.tap(Mine.inDialog(R.id.btnConfirm));
        assertTrue(Phone.waitFor(RealNameAuthActivity.class, 3000) instanceof RealNameAuthActivity);
    }
}
