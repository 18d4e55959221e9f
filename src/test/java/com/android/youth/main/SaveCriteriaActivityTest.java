/*
 * Tests the partner criteria step of onboarding for a freshly registered user whose profile is
 * empty. Saving a chosen marriage status stores it under the server's object record and moves on
 * to the hobby step; skipping moves on as well but leaves that record empty.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveCriteriaActivityTest {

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
    public void savesPartnerCriteria() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SaveCriteriaActivity.class, new Intent());
        Phone.click(R.id.mevMarry);
        // The marriage picker opens as a dialog; Screens.tap looks there first, choosing the row
        // and then confirming with 完成.
        Screens.tap("未婚");
        Screens.tap("完成");
        Phone.click(R.id.btnSave);
        assertTrue(Phone.waitFor(SaveHobbyActivity.class, 5000) instanceof SaveHobbyActivity);
        // The choice is stored under the key "marry" in the user's object record on the server.
        assertEquals("未婚", server.state.byMobile(mobile).object.get("marry").getAsString());
    }

    @Test
    public void skipMovesOnWithoutSaving() {
        String mobile = Screens.registerAndLogin(server).getMobile();
        Phone.start(SaveCriteriaActivity.class, new Intent());
        Phone.click(R.id.tvSkip);
        assertTrue(Phone.waitFor(SaveHobbyActivity.class, 5000) instanceof SaveHobbyActivity);
        // A freshly registered user starts with an empty object record, so size 0 proves skipping
        // sent nothing.
        assertEquals(0, server.state.byMobile(mobile).object.size());
    }
}
