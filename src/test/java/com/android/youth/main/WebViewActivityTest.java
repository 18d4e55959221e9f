/*
 * Checks that WebViewActivity.start ignores an empty address and, given a real one, opens a screen
 * whose WebView loads exactly that address. An H5Activity is started first so there is a screen to
 * start from. The page comes from the stub server, and webIn digs the WebView out of the layout.
 */
package com.android.youth.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.message.H5Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    /**
     * Searches depth first in child order and returns the first WebView found at any depth below
     * group, or null when there is none.
     */
    private static WebView webIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView found = webIn((ViewGroup) group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void startLoadsTheAddressAndSkipsAnEmptyOne() {
        String url = Phone.server().baseUrl() + "static/about.html";
        Phone.start(H5Activity.class, new Intent().putExtra("url", url));
        WebViewActivity.start(Phone.top(), "");
        // The pump lets a posted start land before the check, so the assertion proves that no
        // WebViewActivity was opened for the empty address.
        Phone.pump(200);
        assertFalse(Phone.top() instanceof WebViewActivity);

        WebViewActivity.start(Phone.top(), url);
        assertTrue(Phone.waitFor(WebViewActivity.class, 2000) instanceof WebViewActivity);
        WebView web = webIn(Phone.top().findViewById(R.id.flWeb));
        // The Robolectric shadow records the last URL passed to loadUrl, so this shows the address
        // reached the WebView unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
