/*
 * Base for the app's activities. onCreate registers the activity with ActivityStack, then builds
 * the DialogToastHelper behind showDialog and showToast and the RequestHelper that
 * getRequestManager returns. onDestroy hands the activity to that RequestHelper's cancelRequests.
 */
package cn.raldenex.android.pro.framework.helper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.request.RequestHelper;
import cn.raldenex.android.pro.utils.ActivityStack;

public abstract class BaseActivity extends FragmentActivity {
    protected DialogToastHelper dialogHelper;
    /**
     * Null until onCreate runs, so getRequestManager returns null if called any earlier.
     */
    private RequestHelper requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityStack.addActivity(this);
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogToastHelper(this);
        requestManager = new RequestHelper();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // requestManager is non-null here because onCreate assigns it unconditionally.
        requestManager.cancelRequests(this);
    }

    public RequestHelper getRequestManager() {
        return requestManager;
    }

    public void showLoading() {
        // Needs a view with id loading in the current content view, or this throws
        // NullPointerException; hideLoading uses INVISIBLE, so the view keeps its layout space.
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        findViewById(R.id.loading).setVisibility(View.INVISIBLE);
    }

    public void showDialog(String title, String message,
                           String positiveText,
                           DialogInterface.OnClickListener positiveListener,
                           String negativeText,
                           DialogInterface.OnClickListener negativeListener) {
        dialogHelper.showDialog(title,message,positiveText,positiveListener,negativeText,negativeListener);
    }

    public void showToast(String text, int duration) {
        dialogHelper.showToast(text, duration);
    }
}
