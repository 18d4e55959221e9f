/*
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served by any registry): the
 * android.webkit.WebChromeClient that also moves AgentWeb's default progress bar, so a subclass
 * that overrides other callbacks keeps the bar working.
 */
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
