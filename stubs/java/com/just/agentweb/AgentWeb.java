/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): the builder chain
 * with(activity).setAgentWebParent(parent, params).useDefaultIndicator().setWebChromeClient(..)
 * .createAgentWeb().ready().go(url). ready puts a WebView (JavaScript and DOM storage on, links
 * opened in it) into the parent, with a thin progress bar on top when asked; go loads the URL.
 */
package com.just.agentweb;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final Builder builder;
    private WebView webView;
    private WebLifeCycle webLifeCycle;

    private AgentWeb(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        if (webView != null) return this;
        Activity activity = builder.activity;
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        webView.setWebChromeClient(chromeClient);

        FrameLayout holder = new FrameLayout(activity);
        holder.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.defaultIndicator) {
            ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            holder.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            chromeClient.indicator = indicator;
        }
        builder.parent.addView(holder, builder.layoutParams);
        webLifeCycle = new WebLifeCycle(webView);
        return this;
    }

    public AgentWeb go(String url) {
        ready();
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        ready();
        return webLifeCycle;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean defaultIndicator;
        private WebChromeClient webChromeClient;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            defaultIndicator = true;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        /**
         * Here createAgentWeb gives the AgentWeb itself, so ready and go act on that same object.
         * The library returns a PreAgentWeb, and its ready and go lead on to the AgentWeb. The
         * same call chain compiles against both.
         */
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
