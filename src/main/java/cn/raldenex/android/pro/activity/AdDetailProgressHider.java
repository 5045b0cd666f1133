/*
 * AdDetailChromeClient posts this with a 500 ms delay once loading reaches 100; it hides the bar
 * unless the activity is already finishing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class AdDetailProgressHider implements Runnable {
    
    final AdDetailChromeClient chromeClient;
    
    AdDetailProgressHider(AdDetailChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void run() {
        if (!chromeClient.activity.isFinishing()) {
            chromeClient.activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }

}
