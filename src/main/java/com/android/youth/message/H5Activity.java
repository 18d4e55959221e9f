/*
 * Opens the URL passed in the launching intent's "url" extra inside a WebView, and titles the
 * screen with the "title" extra. onCreate sets up the status bar, then checks the extras. It
 * finishes the activity early when the extras are missing, the URL is empty or reading them
 * throws. Only after that check does it configure and load the WebView. onDestroy stops and
 * releases that WebView before the base teardown runs.
 */
package com.android.youth.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;

public class H5Activity extends BaseActivity {
    @BindView(R.id.webview)
    WebView mWebView;
    private Intent mIntent;
    private Bundle mExtras;
    private String mUrl;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .titleBar(mBaseToolbar)
                .init();
        // Each early exit calls finish() and returns, so the WebView below is never configured or
        // loaded for an unusable intent.
        try{
            mIntent = getIntent();
            mExtras = mIntent.getExtras();
            if (mExtras == null) {
                finish();
                return;
            }
            mUrl = mExtras.getString("url");
            title = mExtras.getString("title");
            if (TextUtils.isEmpty(mUrl)) {
                finish();
                return;
            }

        }catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        setActivityTitle(title);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(true);// 支持javascript
        webSettings.setSavePassword(false);// 不保存密码
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);// 可以读取文件
        webSettings.setBuiltInZoomControls(true); // 显示放大缩小
        // Pages are always fetched from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true); // 支持获取手机位置权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持自动打开窗口权限
        // Raises the minimum font size to eight above the minimum logical size; with a logical
        // minimum of 8, the minimum becomes 16.
        webSettings.setMinimumFontSize(webSettings.getMinimumLogicalFontSize() + 8); // 字体大小
        webSettings.setAllowFileAccess(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        mWebView.setVerticalScrollbarOverlay(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_h5;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy(), so it is released
        // while the activity still holds it.
        mWebView.stopLoading();
        mWebView.destroy();
        super.onDestroy();
    }
}
