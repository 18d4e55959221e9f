/*
 * Shows a web page, taken from the "url" intent extra, in an AgentWeb view placed inside the flWeb
 * frame, and copies each page's title into the activity title. start() is the entry point: it
 * ignores empty addresses and launches the activity with the extra set. onCreate builds the
 * AgentWeb after super.onCreate, so flWeb must already be bound by then, because it is the parent
 * view. Pause, resume and destroy are passed on to AgentWeb's web lifecycle, so the page pauses,
 * resumes and is torn down along with the screen.
 */
package com.android.youth.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.android.youth.R;
import com.android.youth.base.BaseActivity;
import com.android.youth.base.BasePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;

/**
 * 网页界面
 */
public class WebViewActivity extends BaseActivity {


    @BindView(R.id.flWeb)
    FrameLayout flWeb;

    /**
     * Stays null until onCreate builds it, which is why each lifecycle method checks it first.
     */
    private AgentWeb mAgentWeb;

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter because it makes no requests of its own.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills flWeb.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new ViewGroup.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // onReceivedTitle fires again on each page the user moves to, so the title
                        // follows navigation inside the view.
                        setActivityTitle(title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    public static void start(Context context, String url) {
        // TextUtils.isEmpty is true for both null and "", so nothing is launched without an
        // address.
        if (TextUtils.isEmpty(url))
            return;
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // context is used only to name the component; the launch itself goes through
        // ActivityUtils.
        ActivityUtils.startActivity(intent);
    }
}
