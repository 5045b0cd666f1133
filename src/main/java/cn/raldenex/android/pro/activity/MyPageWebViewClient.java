/*
 * Keeps link navigation inside MyPageActivity's WebView. Every requested URL is loaded into the
 * same view and true is returned, so the WebView does not hand the URL elsewhere.
 */
package cn.raldenex.android.pro.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MyPageWebViewClient extends WebViewClient {

    final MyPageActivity activity;

    MyPageWebViewClient(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
