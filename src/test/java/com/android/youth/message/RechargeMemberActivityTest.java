/*
 * Covers buying membership, with Alipay's answer set by AlipayAnswers. An unpaid answer keeps the
 * screen up with a failure toast and no expiry. A paid one leads to PaySuccessActivity, which
 * names the method and plan. The free-member dialog is also checked. The @After resets the answer
 * to unpaid so a paid answer does not leak into later tests.
 */
package com.android.youth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.attention.SocialPhone;
import com.android.youth.view.FreeMemberDialog;
import com.jpay.alipay.AlipayAnswers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class RechargeMemberActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @After
    public void unpaid() {
        AlipayAnswers.unpaid();
    }

    @Test
    public void buyingShowsThatAlipayLeftItUnpaid() {
        State.User me = SocialPhone.user("想当会员", "男");
        SocialPhone.main(me, "我的");
        SocialPhone.tap("升级会员");
        assertTrue(Phone.waitFor(RechargeMemberActivity.class, 2000) instanceof RechargeMemberActivity);
        Phone.pump(300);
        // A new user has no membership, so the expiry line reads 未开通.
        assertNotNull(SocialPhone.find("会员到期时间:未开通"));
        assertNotNull(SocialPhone.find("月度会员"));
        assertNotNull(SocialPhone.find("¥30.00"));

        Phone.click(R.id.btnConfirm);
        Phone.pump(300);
        assertEquals("支付失败", Phone.toast());
        assertTrue(Phone.top() instanceof RechargeMemberActivity);
        // The failed payment must leave the server's expiry field an empty string.
        assertEquals("", me.comboExpire);
    }

    @Test
    public void paidOrderOpensTheSuccessPage() {
        // Set before the order is placed so the payment comes back as paid.
        AlipayAnswers.paid();
        SocialPhone.login(SocialPhone.user("付款人", "男"));
        Phone.start(RechargeMemberActivity.class, new Intent());
        Phone.pump(500);
        SocialPhone.tap("季度会员");
        Phone.click(R.id.btnConfirm);
        assertTrue(Phone.waitFor(PaySuccessActivity.class, 2000) instanceof PaySuccessActivity);
        assertNotNull(SocialPhone.find("支付方式:支付宝 | 购买会员类型:季度会员"));
        // The success page's confirm button must close it.
        Phone.click(R.id.btnConfirm);
        assertTrue(Phone.top() == null || Phone.top().isFinishing());
    }

    @Test
    public void freeMemberDialogListsThePrivilegesAndCloses() {
        SocialPhone.login(SocialPhone.user("新会员", "男"));
        Phone.start(RechargeMemberActivity.class, new Intent());
        // The dialog is shown by hand on the recharge screen, so its content and close button are
        // tested apart from whatever opens it in the app.
        new FreeMemberDialog(Phone.top()).show();
        Phone.pump(500);
        assertNotNull(SocialPhone.findInDialog("无限私信"));
        SocialPhone.tapDialog("我知道了");
        // ShadowDialog still returns the dialog after dismissal, so isShowing being false proves
        // that 我知道了 closed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
