/*
 * Provides the loading indicator for subclasses by toggling the view with id load_view in their
 * layout, so every subclass layout must contain one. Hiding uses INVISIBLE, which keeps the view's
 * space.
 */
package cn.raldenex.android.pro.activity;

import android.view.View;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

public abstract class TitleBaseActivity extends BaseActivity {

    @Override
    public void showLoading() {
        findViewById(R.id.load_view).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        findViewById(R.id.load_view).setVisibility(View.INVISIBLE);
    }
}
