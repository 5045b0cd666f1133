/*
 * Drives the detail activity's progress bar from WebView load progress. Partial values show the
 * bar and update it, and 100 fills it and schedules AdDetailProgressHider to hide it later.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AdDetailChromeClient extends WebChromeClient {

    final AdDetailActivity activity;

    AdDetailChromeClient(AdDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar stays visible for 500 ms so the full value can be seen before the hider
        // runs.
        if (newProgress == 100) {
            activity.progressBar.setProgress(newProgress);
            activity.progressBar.postDelayed(new AdDetailProgressHider(this), 500);
        } else {
            if (View.INVISIBLE == activity.progressBar.getVisibility()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

}
