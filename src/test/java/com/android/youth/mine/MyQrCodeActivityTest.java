/*
 * Opens the QR code screen for a new user and checks the name, a line built from location and
 * marriage, and the drawn code. The code must be a BitmapDrawable 300 pixels wide.
 */
package com.android.youth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.android.youth.Phone;
import com.android.youth.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    @BeforeClass
    public static void server() {
        Phone.server();
    }

    @Test
    public void myQrCodeIsDrawnUnderMyName() {
        State.User u = Mine.login("女");
        Phone.start(MyQrCodeActivity.class, new Intent());
        String screen = Mine.waitText(u.s("nickname"), 3000);
        assertTrue(screen, screen.contains("上海市-上海市 I 未婚"));
        // Gives the screen 500 ms after the name appears so the QR bitmap can be set before it is
        // read.
        Phone.pump(500);
        ImageView qr = Phone.top().findViewById(R.id.ivQrCode);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(300, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }
}
