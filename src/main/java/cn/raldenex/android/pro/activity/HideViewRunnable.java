/*
 * Hides the holder's progress bar when run, unless the holder's activity is already finishing, in
 * which case the view is left alone.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class HideViewRunnable implements Runnable {
    final AboutChromeClient holder;


    HideViewRunnable(AboutChromeClient holder) {
        this.holder = holder;
    }

    public void run() {
        if (!holder.activity.isFinishing()) {
            holder.progressBar.setVisibility(View.INVISIBLE);
        }
    }

}
