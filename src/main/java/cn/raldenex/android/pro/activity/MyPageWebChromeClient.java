/*
 * Mirrors WebView load progress in MyPageActivity on its progress bar. Partial progress shows the
 * bar and sets its value. Reaching 100 fills the bar and posts ProgressHideRunnable to hide it 500
 * ms later.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyPageWebChromeClient extends WebChromeClient {

    final MyPageActivity activity;

    MyPageWebChromeClient(MyPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            activity.progressBar.setProgress(newProgress);
            activity.progressBar.postDelayed(new ProgressHideRunnable(this), 500);
        } else {
            // Makes the bar visible again when progress below 100 arrives after an earlier load
            // hid it.
            if (View.INVISIBLE == activity.progressBar.getVisibility()) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
