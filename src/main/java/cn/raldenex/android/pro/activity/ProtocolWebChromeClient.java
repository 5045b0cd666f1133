/*
 * Forwards each page-load progress value, from 0 to 100, to the protocol web activity, then passes
 * it on to the default handling.
 */
package cn.raldenex.android.pro.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProtocolWebChromeClient extends WebChromeClient {
    final ProtocolWebActivity activity;

    ProtocolWebChromeClient(ProtocolWebActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.updateProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
