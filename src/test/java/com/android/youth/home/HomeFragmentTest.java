/*
 * Exercises the home tab of the main screen. The tab shows the wish and both rank boards, and its
 * banner leads to a web page. It offers and reports a located city, reports a picked city, and
 * scans a QR code that either opens a profile or is refused. Location and scan input come from the
 * system properties youth.location.city and youth.scan.image. Tests set these before opening the
 * tab, and the @After method clears them so they do not carry into later tests.
 */
package com.android.youth.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.api.NetWorkManager;
import com.android.youth.attention.UserHomePageActivity;
import com.android.youth.main.MainActivity;
import com.android.youth.main.WebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @After
    public void noFix() {
        System.clearProperty("youth.location.city");
        System.clearProperty("youth.scan.image");
    }

    private static void openHome() {
        HomeSteps.grantPermissions();
        Phone.start(MainActivity.class, new Intent());
        // The pump gives the tab time to load its lists before the screen is read.
        Phone.pump(1500);
    }

    @Test
    public void homeTabShowsWishAndBothRankBoardsAndBannerOpensItsPage() {
        HomeSteps.newUser("首页用户", "男", "上海市-上海市", 0);
        openHome();
        String top = Phone.screen();
        assertTrue(top, top.contains("缘分排行总日榜") && top.contains("NO.1") && top.contains("爱情心愿"));
        RecyclerView list = Phone.top().findViewById(R.id.mRecyclerView);
        // The city board sits at the end of the list, so the list is scrolled to its last item
        // before looking for it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.pump(300);
        assertTrue(Phone.screen(), Phone.screen().contains("缘分排行日同城榜"));

        // The banner's first child holds its pages; clicking the first page must open the web
        // screen.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) Phone.top().findViewById(R.id.mBanner)).getChildAt(0);
        bannerPages.getChildAt(0).performClick();
        assertTrue(Phone.waitFor(WebViewActivity.class, 2000) instanceof WebViewActivity);
    }

    @Test
    public void locatedCityIsOfferedAndReported() {
        State.User user = HomeSteps.newUser("定位用户", "男", "上海市-上海市", 0);
        // The property is set before the tab opens, so the located city is already available when
        // the tab asks for it.
        System.setProperty("youth.location.city", "杭州市");
        openHome();
        assertTrue(Phone.screen(), Phone.screen().contains("您当前所在的城市为：杭州市"));
        HomeSteps.tap("切换");
        Phone.pump(500);
        // The screen dump starts with the top activity's name in brackets, so the city must be the
        // first text after that line.
        assertTrue(Phone.screen(), Phone.screen().startsWith("[MainActivity]\n杭州市"));
        // The chosen city must reach the server as the user's locationCity.
        assertEquals("杭州市", user.locationCity);
    }

    @Test
    public void pickedCityIsReported() {
        State.User user = HomeSteps.newUser("选城用户", "女", "上海市-上海市", 0);
        openHome();
        Phone.click(R.id.tvCity);
        HomeSteps.tap("深圳市");
        Phone.pump(500);
        assertTrue(Phone.screen(), Phone.screen().startsWith("[MainActivity]\n深圳市"));
        assertEquals("深圳市", user.locationCity);
    }

    @Test
    public void scannedQrCodeOpensThatProfile() throws Exception {
        HomeSteps.newUser("被扫用户", "女", "上海市-上海市", 0);
        // The QR code is fetched while the first user is logged in, so it is her code. It is
        // written to a file before the scanning user logs in.
        HomeSteps.scanImage(NetWorkManager.getRequest().getMyQrCode().blockingFirst().getData().getQrcode());
        HomeSteps.newUser("扫码用户", "男", "上海市-上海市", 0);
        openHome();
        // Pressing scan reads the image named by the property and must open the profile of the
        // user whose code it holds.
        Phone.click(R.id.iv_scan);
        Phone.waitFor(UserHomePageActivity.class, 5000);
        assertTrue(Phone.screen(), Phone.screen().contains("被扫用户"));
    }

    @Test
    public void scanOfNoCodeOrOfTheSameGenderOpensNothing() throws Exception {
        HomeSteps.newUser("同性用户", "男", "上海市-上海市", 0);
        // Both users are male here, so the scanned profile is refused with a toast and the main
        // screen stays on top.
        HomeSteps.scanImage(NetWorkManager.getRequest().getMyQrCode().blockingFirst().getData().getQrcode());
        HomeSteps.newUser("扫码男", "男", "上海市-上海市", 0);
        openHome();
        Phone.click(R.id.iv_scan);
        Phone.pump(500);
        assertTrue(Phone.top() instanceof MainActivity);
        assertEquals("同性不能浏览对方主页", Phone.toast());

        // A path with no file behind it gives nothing to read, so the scan reports that nothing
        // was recognised.
        System.setProperty("youth.scan.image", "/nonexistent.png");
        Phone.click(R.id.iv_scan);
        Phone.pump(500);
        assertTrue(Phone.top() instanceof MainActivity);
        assertEquals("未识别", Phone.toast());
    }
}
