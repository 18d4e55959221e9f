/*
 * Tests the bean recharge screen: reached from the account screen with a preset package, and used
 * directly with a typed count. The stub answers every payment here as failed, so each flow ends on
 * the failure toast.
 */
package com.android.youth.mine;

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
public class RechargeActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void rechargeFromTheAccountShowsTheUnpaidAnswer() {
        State.User u = Mine.login("男");
        // Opens the account screen with the index extra set to 1 before tapping recharge.
        Phone.start(AccountActivity.class, new Intent().putExtra("index", 1));
        Phone.pump(1000);
        Phone.click(R.id.tvRecharge);
        Phone.waitFor(RechargeActivity.class, 3000);
        Mine.waitText("¥6.00", 3000);

        Mine.tapRow(R.id.mRecyclerView, 0);
        // Choosing row 0 sets the total to that package's price, ¥6.00.
        assertEquals("¥6.00", Mine.text(R.id.tvTotalPrice));
        Phone.click(R.id.btnConfirm);
        String screen = Mine.waitText("支付失败", 3000);
        assertTrue(screen, screen.contains("[toast] 支付失败"));
        assertTrue(Phone.top() instanceof RechargeActivity);
        // After the failed payment, the screen stays on RechargeActivity and the user's beans stay
        // 0.
        assertEquals(0, u.beans);
    }

    @Test
    public void aTypedCountIsPricedAndAnEmptyChoiceRefused() {
        Mine.login("女");
        Phone.start(RechargeActivity.class, new Intent());
        Mine.waitText("¥6.00", 3000);
        Phone.click(R.id.btnConfirm);
        // Confirming with no package chosen and no count typed is refused with a toast.
        assertTrue(Mine.waitText("请选择豆子数量", 1000).contains("[toast] 请选择豆子数量"));

        Mine.type(R.id.etBeansNum, "25");
        // 25 typed beans price at ¥2.5, that is 0.1 each, shown without the trailing zero that the
        // ¥6.00 package price has.
        assertEquals("¥2.5", Mine.text(R.id.tvTotalPrice));
        Phone.click(R.id.btnConfirm);
        assertTrue(Mine.waitText("支付失败", 3000).contains("[toast] 支付失败"));
    }
}
