package com.android.youth.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.utils.AppUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DisableActivityTest {

    private static StubServer server;

    @BeforeClass
    public static void server() {
        server = Phone.server();
    }

    @Before
    public void fresh() {
        Screens.fresh();
    }

    @Test
    public void aDisabledAccountSeesTheAppealMailAndGoesBackToLogin() throws Exception {
        String mobile = Screens.registerAndLogin(server).getMobile();
        // the operator disables the account while the user is logged in
        new java.net.URL(server.baseUrl() + "admin/user/disable?mobile=" + mobile + "&disabled=1").openStream().close();
        // one request, as each model makes it (several at once would race code 10 with the code 9
        // of those sent after the logout)
        NetWorkManager.getRequest().getUnReadMsg().blockingFirst();
        Phone.waitFor(DisableActivity.class, 5000);
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().contains("账号已禁用") && Phone.screen().contains("kefu@youth.example"));
        assertFalse(AppUtils.isLogin());
        Phone.click(R.id.btnConfirm);
        assertTrue(Phone.waitFor(PwdLoginActivity.class, 3000) instanceof PwdLoginActivity);
    }
}
