/*
 * Tests withdrawing love value to a payment account. verified() seeds a user with a passed
 * real-name check and, optionally, a bound account, then taps withdraw on the account screen.
 * Unbound users land on the binding screen and bound users on the withdraw screen. The tests cover
 * binding, the payee and mobile checks, the minimum amount, and unbinding with an SMS code.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /** A user who passed the real-name check, with love value to withdraw. */
    private static State.User verified(int heart, boolean bound) {
        // Each call logs in a fresh user, so one test's bound account or balance cannot reach
        // another.
        State.User u = Mine.login("女");
        synchronized (Phone.server().state) {
            u.heart = heart;
            u.realname = StubServer.obj("name", "李四", "idcard", "11010119950101002X", "phone", u.mobile,
                    "idcard_front", "", "idcard_back", "", "status", 1, "remark", "");
            if (bound) {
                u.alipay = StubServer.obj("name", "李四", "account", "lisi@pay.example", "idcard", "11010119950101002X", "mobile", u.mobile);
            }
        }
        if (bound) {
            // When an account is bound, logs in again with 123456 after the server record has been
            // changed.
            Phone.login(u.mobile, "123456");
        }
        Phone.start(AccountActivity.class, new Intent().putExtra("index", 0));
        // Waits for the withdrawable line showing the seeded heart value, which shows the account
        // screen has loaded it.
        Mine.waitText("可提现:" + heart, 3000);
        // Where this leads depends on binding: the tests expect BindAlipayActivity when unbound
        // and WithdrawActivity when bound.
        Phone.click(R.id.tvWithdraw);
        return u;
    }

    @Test
    public void bindAlipayThenWithdraw() {
        State.User u = verified(200, false);
        Phone.waitFor(BindAlipayActivity.class, 3000);
        Mine.type(R.id.etPayeeName, "李四");
        Mine.type(R.id.etAlipayAccount, "lisi@pay.example");
        Mine.type(R.id.etIDCard, "11010119950101002X");
        Mine.type(R.id.etMobile, u.mobile);
        Phone.click(R.id.btnConfirm);

        Phone.waitFor(WithdrawActivity.class, 3000);
        String screen = Mine.waitText("lisi@pay.example", 3000);
        assertTrue(screen, screen.contains("李四"));
        Mine.type(R.id.etValue, "150");
        // 150 love value predicts 15.0, a ratio of 10 to 1.
        assertEquals("预计到账金额:15.0", Mine.text(R.id.tvPredictAmount));
        Phone.click(R.id.btnSubmit);
        screen = Mine.waitText("提现申请已提交", 3000);
        assertTrue(screen, screen.contains("[toast] 提现申请已提交，请等待审核"));
        // The balance drops from 200 to 50, the 150 just withdrawn.
        assertEquals(50, u.heart);
        assertTrue(Phone.waitFor(AccountActivity.class, 3000) instanceof AccountActivity);
    }

    @Test
    public void bindingChecksThePayeeAgainstTheRealName() {
        State.User u = verified(200, false);
        Phone.waitFor(BindAlipayActivity.class, 3000);
        Mine.type(R.id.etPayeeName, "王五");
        Mine.type(R.id.etAlipayAccount, "lisi@pay.example");
        Mine.type(R.id.etIDCard, "11010119950101002X");
        Mine.type(R.id.etMobile, "123");
        Phone.click(R.id.btnConfirm);
        // A three-digit mobile is refused before the payee is compared.
        assertTrue(Mine.waitText("请输入正确的手机号", 1000).contains("[toast] 请输入正确的手机号"));

        Mine.type(R.id.etMobile, u.mobile);
        Phone.click(R.id.btnConfirm);
        // With a valid mobile, a payee name that differs from the real-name record is refused, and
        // no account is bound.
        assertTrue(Mine.waitText("不一致", 3000).contains("[toast] 收款人信息与实名认证信息不一致"));
        assertNull(u.alipay);
    }

    @Test
    public void withdrawingLessThanTheMinimumIsRefused() {
        State.User u = verified(200, true);
        Phone.waitFor(WithdrawActivity.class, 3000);
        Mine.waitText("lisi@pay.example", 3000);
        Mine.type(R.id.etValue, "50");
        Phone.click(R.id.btnSubmit);
        // 50 is below the minimum of 100 in the toast, so the balance stays 200.
        assertTrue(Mine.waitText("不能少于", 3000).contains("[toast] 提现爱心值不能少于100"));
        assertEquals(200, u.heart);
    }

    @Test
    public void unbindNeedsTheSmsCode() {
        State.User u = verified(200, true);
        Phone.waitFor(WithdrawActivity.class, 3000);
        Phone.click(R.id.tvUnbind);
        Phone.waitFor(UnbindAlipayActivity.class, 3000);
        Mine.waitText("lisi@pay.example", 3000);
        Mine.type(R.id.etMobile, u.mobile);
        Phone.click(R.id.tvSendCode);
        Mine.waitText("验证码发送成功", 3000);
        // Reads the code the server last sent to this mobile for the "alipay" purpose.
        String code = Phone.server().lastSmsCode(u.mobile, "alipay");

        // Picks a code that is certain to differ: 1001 if the real code is 1000, else 1000.
        Mine.type(R.id.etCode, code.equals("1000") ? "1001" : "1000");
        Phone.click(R.id.btnConfirm);
        assertTrue(Mine.waitText("验证码不正确", 3000).contains("[toast] 验证码不正确"));

        Mine.type(R.id.etCode, code);
        Phone.click(R.id.btnConfirm);
        assertTrue(Mine.waitText("解绑成功", 3000).contains("[toast] 解绑成功"));
        // Only the correct code unbinds: the server record is cleared and the app returns to the
        // account screen.
        assertNull(u.alipay);
        assertTrue(Phone.waitFor(AccountActivity.class, 3000) instanceof AccountActivity);
    }
}
