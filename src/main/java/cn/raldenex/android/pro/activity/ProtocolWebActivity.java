/*
 * Shows the user agreement in a WebView loaded from a fixed address, with a progress bar beside
 * it. The page is served through ProtocolWebChromeClient, which is given this activity, and
 * updateProgress takes values on a 0–100 scale to fill the bar and hide it once loading reaches
 * 100. The toolbar back button is handled by ProtocolWebClickListener.
 */
package cn.raldenex.android.pro.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.raldenex.android.pro.R;
import cn.raldenex.android.pro.framework.helper.BaseActivity;

import com.umeng.analytics.MobclickAgent;

public class ProtocolWebActivity extends BaseActivity {

    private ProgressBar progressBar;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        ((TextView)findViewById(R.id.tv_toolbar_title)).setText("用户协议");
        this.findViewById(R.id.btn_toolbar_left).setOnClickListener(backClickListener);

        progressBar = (ProgressBar) findViewById(R.id.pb_load_progress);
        // A max of 100 matches the 0–100 scale that a WebChromeClient reports for page progress.
        progressBar.setMax(100);

        webView = (WebView) findViewById(R.id.wv_link);
        webView.setWebChromeClient(new ProtocolWebChromeClient(this));
        webView.loadUrl("http://app.example/index.php?route=weixin/agreement/student");
    }

    View.OnClickListener backClickListener = new ProtocolWebClickListener(this);

    public void updateProgress(int progress) {
        progressBar.setProgress(progress);

        // At 100 or more, the bar is set to GONE, so it no longer takes up layout space; nothing
        // here makes it visible again.
        if (progress >= 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PhotoViewerActivity");
        MobclickAgent.onResume(ProtocolWebActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhotoViewerActivity");
        MobclickAgent.onPause(ProtocolWebActivity.this);
    }
}
