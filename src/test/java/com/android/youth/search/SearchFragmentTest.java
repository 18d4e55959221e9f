/*
 * Robolectric tests that drive the search screen by tapping labels and dialog entries. Each test
 * first seeds users in stubserver State, giving them place or house properties, and hands the
 * searching user and 搜索 to SocialPhone.main. It then asserts which nicknames SocialPhone.find
 * sees, on the search page or on the SearchResultActivity that a search opens. The pumps between
 * taps give each dialog level time to appear before its entry is tapped.
 */
package com.android.youth.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.youth.Phone;
import com.android.youth.attention.SocialPhone;
import com.android.youth.home.SearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    /**
     * Runs once for the class, before any test, so every test shares the same Phone.server() setup
     * and only adds its own users.
     */
    @BeforeClass
    public static void server() {
        Phone.server();
    }

    private static void pickPlace(String province, String city) {
        SocialPhone.tap("居住地");
        Phone.pump(300);
        SocialPhone.tapDialog(province);
        Phone.pump(300);
        SocialPhone.tapDialog(city);
        SocialPhone.tapDialog("完成");
    }

    @Test
    public void filtersAndPickedCityFindTheMatchingUsers() {
        State.User me = SocialPhone.user("找人", "男");
        State.User wz = SocialPhone.user("温州姑娘", "女");
        wz.basic.addProperty("place", "浙江省-温州市");
        State.User other = SocialPhone.user("外地姑娘", "女");
        other.basic.addProperty("place", "四川省-成都市");
        SocialPhone.main(me, "搜索");
        pickPlace("浙江省", "温州市");
        // The picked place shows on the search page as province-city, the same form as the place
        // property seeded above.
        assertNotNull(SocialPhone.find("浙江省-温州市"));

        SocialPhone.tap("搜索");
        assertTrue(Phone.waitFor(SearchResultActivity.class, 2000) instanceof SearchResultActivity);
        Phone.pump(500);
        assertNotNull(SocialPhone.find("温州姑娘"));
        // Only the matching place may be listed: 温州姑娘 has 浙江省-温州市 and is found, while 外地姑娘 has
        // 四川省-成都市 and is not.
        assertNull(SocialPhone.find("外地姑娘"));
    }

    @Test
    public void quickSearchesAndTheCountryPicker() {
        State.User me = SocialPhone.user("同城找人", "男");
        me.basic.addProperty("place", "江苏省-无锡市");
        State.User near = SocialPhone.user("无锡姑娘", "女");
        near.basic.addProperty("place", "江苏省-无锡市");
        near.basic.addProperty("house", "有房");
        State.User far = SocialPhone.user("远方姑娘", "女");
        far.basic.addProperty("place", "四川省-成都市");
        SocialPhone.main(me, "搜索");

        // Both quick searches expect the same split. 无锡姑娘 shares the searcher's 江苏省-无锡市 and has
        // 有房, so she matches both. 远方姑娘 has neither.
        for (String quick : new String[]{"同城", "有房"}) {
            SocialPhone.tap(quick);
            Phone.waitFor(SearchResultActivity.class, 2000);
            Phone.pump(500);
            assertNotNull(quick, SocialPhone.find("无锡姑娘"));
            assertNull(quick, SocialPhone.find("远方姑娘"));
            // Closing the results returns to the search page, so the next quick-search label can
            // be tapped there.
            Phone.top().finish();
            Phone.pump(300);
        }

        SocialPhone.tap("籍贯");
        Phone.pump(300);
        SocialPhone.tapDialog("海外");
        Phone.pump(300);
        SocialPhone.tapDialog("日本");
        SocialPhone.tapDialog("完成");
        assertNotNull(SocialPhone.find("日本"));
        SocialPhone.tap("籍贯");
        Phone.pump(300);
        // 清除 in the same dialog empties the choice, so the 日本 label must be gone.
        SocialPhone.tapDialog("清除");
        assertNull(SocialPhone.find("日本"));
    }
}
