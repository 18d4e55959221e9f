/*
 * Signs up for activity 1, which is free, and follows through to the QR ticket shown from the
 * joined-activities list. Activity 2 is paid, and with Alipay answering unpaid the details screen
 * stays with its sign-up button.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void signUpForAFreeActivityThenShowTheTicketFromJoinedActivities() {
        Mine.login("男");
        Phone.start(ActivityDetailsActivity.class, new Intent().putExtra("id", 1));
        String screen = Mine.waitText("周末户外徒步交友", 3000);
        assertTrue(screen, screen.contains("周末户外徒步交友") && screen.contains("报名参加"));
        Phone.click(R.id.btnConfirm);
        assertTrue(Mine.waitText("报名成功", 3000).contains("[toast] 报名成功"));
        assertTrue(Mine.waitText("出示二维码", 3000).contains("出示二维码"));

        Phone.start(JoinedActivityActivity.class, new Intent());
        Mine.waitText("周末户外徒步交友", 3000);
        RecyclerView list = Phone.top().findViewById(R.id.mRecyclerView);
        // Robolectric gives the list no layout pass of its own. Without measure and layout no row
        // is bound and the holder lookup below returns null. The 0 specs are unspecified sizes,
        // and the 1080 by 2000 area leaves room for row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        Mine.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnShowQrCode));
        screen = Mine.waitText("出示此二维码", 3000);
        assertTrue(screen, screen.contains("请在活动现场向工作人员出示此二维码签到"));
    }

    @Test
    public void aPaidActivityStaysOpenWhenAlipayAnswersUnpaid() {
        Mine.login("女");
        Phone.start(ActivityDetailsActivity.class, new Intent().putExtra("id", 2));
        Mine.waitText("报名参加", 3000);
        Phone.click(R.id.btnConfirm);
        // The failure toast and the unchanged sign-up button must both be on the same screen.
        String screen = Mine.waitText("支付失败", 3000);
        assertTrue(screen, screen.contains("[toast] 支付失败"));
        assertTrue(screen, screen.contains("报名参加"));
    }
}
