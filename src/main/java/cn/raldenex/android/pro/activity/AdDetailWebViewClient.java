/*
 * Keeps link navigation inside the ad detail WebView by loading each requested URL in the same
 * view instead of handing it to another app.
 */
package cn.raldenex.android.pro.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdDetailWebViewClient extends WebViewClient {
    final AdDetailActivity activity;

    AdDetailWebViewClient(AdDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
