/*
 * Shows a promoted page in a web view, with a share action in the toolbar. onCreate reads the
 * link, title and isText flag from the intent extras. initViews then runs view lookup, listener
 * binding, title setup and web view setup in that order, because each later step uses views found
 * by the first. Tapping the share button opens the share menu at the bottom of the root layout,
 * and a separate listener handles the menu's own item clicks. Analytics page start and end are
 * paired with resume and pause.
 */
package cn.raldenex.android.pro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;
import cn.raldenex.android.pro.widget.ShareMenu;

import com.umeng.analytics.MobclickAgent;

public class AdDetailActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;

    private TextView titleView;
    private TextView shareButton;

    private RelativeLayout rootLayout;
    private WebView webView;
    ProgressBar progressBar;

    String linkUrl;
    private String titleText;
    private boolean isText;
    Intent intent;

    ShareMenu shareDialog;
    /**
     * Handed to the share menu in findViews; field initialisers run before onCreate, so it is
     * already set by then.
     */
    private View.OnClickListener clickListener = new AdDetailShareClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_detail);
        // With no extras, linkUrl and titleText stay null and isText stays false.
        if (getIntent().getExtras() != null) {
            linkUrl = getIntent().getStringExtra("linkUrl");
            titleText = getIntent().getStringExtra("title");
            isText = getIntent().getBooleanExtra("isText", false);
        }
        initViews();
    }

    private void initViews() {
        findViews();
        bindListeners();
        setupTitleBar();
        setupWebView();
    }

    private void findViews() {
        toolbar = (Toolbar) findViewById(R.id.app_bar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);

        webView = (WebView) findViewById(R.id.ad_detail_web_view);
        shareButton = (TextView) findViewById(R.id.ad_detail_share);
        rootLayout = (RelativeLayout) findViewById(R.id.layout_ad);

        shareDialog = new ShareMenu(this, clickListener);
    }

    private void bindListeners() {
        shareButton.setOnClickListener(this);
    }

    private void setupTitleBar() {
        // Keeps long titles inside the toolbar: at most seven ems, one line, cut with an ellipsis
        // at the end.
        titleView.setMaxEms(7);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(titleText);
        // Only when isText is set does the share button carry a label; otherwise it shows only the
        // share icon added below.
        if (isText) {
            shareButton.setText("分享拿现金");
        } else {
            shareButton.setText("");
        }
        shareButton.setTextColor(getResources().getColor(R.color.white));
        shareButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_share), null, null, null);

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new AdDetailCloseListener(this));
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);    //开启前端语言支持。默认情况下webView不支持js，如果要让web页面的js代码在手机上的wevView上运行，那么webview 需要开启对javaScript的支持。
        // Loading starts from linkUrl as read from the intent, and the view and chrome clients are
        // attached right after in the same call.
        webView.loadUrl(this.linkUrl);
        webView.setWebViewClient(new AdDetailWebViewClient(this));
        webView.setWebChromeClient(new AdDetailChromeClient(this));
    }

    @Override
    public void onClick(View v) {
        // Only the share button is routed here; any other view id falls through without effect.
        switch (v.getId()) {
            case R.id.ad_detail_share:
                shareDialog.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the analytics page
        // span is closed.
        MobclickAgent.onPageStart("AdDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AdDetailActivity");
        MobclickAgent.onPause(this);
    }
}
