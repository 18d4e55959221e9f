/*
 * Starts H5Activity with url and title extras and checks three things: the title text, that its
 * WebView loaded exactly that URL, and that JavaScript is on. Without a url extra the screen must
 * close at once.
 */
package com.android.youth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.android.youth.Phone;
import com.android.youth.R;
import com.android.youth.attention.SocialPhone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void showsTheTitleAndLoadsThePage() {
        String url = Phone.server().baseUrl() + "static/about.html";
        Phone.start(H5Activity.class, new Intent().putExtra("url", url).putExtra("title", "关于我们"));
        assertNotNull(SocialPhone.find("关于我们"));
        WebView web = Phone.top().findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void closesWithoutAnAddress() {
        Phone.start(H5Activity.class, new Intent().putExtra("title", "空白"));
        // Either no top screen or a finishing one passes, since the close may or may not have
        // completed when the check runs.
        assertTrue(Phone.top() == null || Phone.top().isFinishing());
    }
}
