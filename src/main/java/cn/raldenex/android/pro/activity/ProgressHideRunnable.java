/*
 * Hides MyPageActivity's progress bar after MyPageWebChromeClient posts it when a load reaches
 * 100, unless the activity is already finishing.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

class ProgressHideRunnable implements Runnable {

    final MyPageWebChromeClient owner;

    ProgressHideRunnable(MyPageWebChromeClient owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.activity.isFinishing()) {
            owner.activity.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
