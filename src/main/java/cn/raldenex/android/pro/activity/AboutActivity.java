/*
 * Shows a web page in a screen with a title and a back button, and the launching intent decides
 * which page. When the boolean extra is_from_notice is true, the address comes from the url extra
 * and the title reads as a notice. Otherwise the built-in about page loads. A chrome client
 * holding the progress bar reports page progress, and a close listener handles back.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

public class AboutActivity extends BaseActivity {
    boolean fromNotice = false;
    String url = "http://www.studio.example/index.php?route=weixin/aboutus";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Must be read before initViews, because initViews picks both the title text and the page
        // address from it.
        fromNotice = getIntent().getBooleanExtra("is_from_notice", false);
        String link = getIntent().getStringExtra("url");
        url = fromNotice ? link : url;
        initViews();
    }

    private void initViews() {
        if (fromNotice) {
            TextView titleView = (TextView) findViewById(R.id.view_title);
            titleView.setText("通知");
        } else {
            TextView titleView = (TextView) findViewById(R.id.view_title);
            titleView.setText("关于我们");
        }

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressbar);
        WebView myWebView = (WebView) findViewById(R.id.webviewclient);
        myWebView.setWebChromeClient(new AboutChromeClient(this, progressBar));
        myWebView.loadUrl(url);

        findViewById(R.id.view_back).setOnClickListener(new AboutCloseListener(this));
    }

}
