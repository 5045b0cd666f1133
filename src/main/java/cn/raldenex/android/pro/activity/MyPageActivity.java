/*
 * Shows a web page in a WebView with JavaScript enabled, using the linkUrl and title extras from
 * the launching intent. The toolbar gets a back arrow and the menu_share menu, whose item taps go
 * to MyPageMenuItemClickListener. ShareMenu is built with menuClickListener. Although that field
 * is declared last, its initializer runs when the activity object is constructed, so it is already
 * set before onCreate uses it.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.widget.ShareMenu;

import com.umeng.analytics.MobclickAgent;

/**
 * Description:加载webview公共显示页
 **/
public class MyPageActivity extends BaseActivity {
    String linkUrl;
    ShareMenu shareMenu;

    ///////////////////////////////////////////
    private Toolbar toolbar;
    private TextView titleView;
    private String title;
    private WebView webView;
    ProgressBar progressBar;
    RelativeLayout contentLayout;
    Intent shareIntent;

   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_page);
        // Without extras both stay null, so the title is empty and loadUrl receives null.
        if (getIntent().getExtras() != null) {
            linkUrl = getIntent().getStringExtra("linkUrl");
            title = getIntent().getStringExtra("title");
        }
        initViews();
    }

    private void initViews(){

        /* 控件绑定 */
        findViews();

        /* 标题初始化设置 */
        setupToolbar();

        /* toolbar menu setting */
        setupMenu();

        /* 初始化视图 */
        setupWebView();
    }

    private void findViews(){
        contentLayout = (RelativeLayout) findViewById(R.id.rl_my_page);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.pb_my_page);
        webView = (WebView) findViewById(R.id.wv_my_page);
        // ShareMenu is created here, during view binding, so it exists before the toolbar menu
        // listener is attached in setupMenu.
        shareMenu = new ShareMenu(this,menuClickListener);
    }

    private void setupToolbar(){
        titleView.setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // Adds the share menu items to the toolbar; taps on them are handled by the listener that
        // setupMenu attaches.
        toolbar.inflateMenu(R.menu.menu_share);
        toolbar.setNavigationOnClickListener(new MyPageCloseListener(this));
    }

    private void setupMenu(){
        toolbar.setOnMenuItemClickListener(new MyPageMenuItemClickListener(this));
    }

    private void setupWebView(){
        // JavaScript is enabled before the page is requested.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(linkUrl);
        // Page-loading and browser-chrome events go to MyPageWebViewClient and
        // MyPageWebChromeClient, each of which is given this activity.
        webView.setWebViewClient(new MyPageWebViewClient(this));
        webView.setWebChromeClient(new MyPageWebChromeClient(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyPageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MyPageActivity");
        MobclickAgent.onPause(this);
    }

    /// 分享菜单setting /////////////////////////////////////////////////////////////////////////////////////////////////////////

    private View.OnClickListener menuClickListener = new MyPageShareMenuListener(this);
}
