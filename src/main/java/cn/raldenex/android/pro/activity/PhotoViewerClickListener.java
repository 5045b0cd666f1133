/*
 * Closes the photo viewer when the toolbar's left button is clicked; clicks from any other view it
 * is attached to are ignored.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;

class PhotoViewerClickListener implements View.OnClickListener {
    final PhotoViewerActivity activity;

    PhotoViewerClickListener(PhotoViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_left:
                activity.finish();
                break;

            default:
                break;
        }

    }
}
