/*
 * Mirrors a WebView's loading progress onto a ProgressBar. Values below 100 set the bar and make
 * it visible again if it was INVISIBLE. A value of 100 fills the bar and posts a HideViewRunnable
 * built from this client.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Updates the About screen's progress bar as its web page loads.
 */
class AboutChromeClient extends WebChromeClient {
    final AboutActivity activity;
    final ProgressBar progressBar;

    AboutChromeClient(AboutActivity activity, ProgressBar progressBar){
        this.activity=activity;
        this.progressBar=progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // 网页加载完成
            this.progressBar.setProgress(newProgress);
            // The bar is filled to 100 first, then handed to HideViewRunnable after 500 ms, so the
            // full bar stays visible briefly.
            progressBar.postDelayed(new HideViewRunnable(this),500L);
        } else {
            // A later load re-shows the bar only if it was left INVISIBLE.
            if (View.INVISIBLE == progressBar.getVisibility()) {
                // A bar set to GONE stays GONE, because only INVISIBLE is checked.
                progressBar.setVisibility(View.VISIBLE);
            }
            progressBar.setProgress(newProgress);
        }
        // The base WebChromeClient is called last, after the bar already shows newProgress.
        super.onProgressChanged(view, newProgress);
    }
}
