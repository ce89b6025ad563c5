/*
 * Shows a web page whose address and title arrive as the "WebUrl" and "TitleName" intent extras.
 * The back text closes the screen.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setupWebView();
    }

    private void setupWebView() {
        // Both extras are read without defaults; the title text shows whatever string arrives.
        String webUrl = getIntent().getStringExtra("WebUrl");
        String titleName = getIntent().getStringExtra("TitleName");
        mTitle.setText(titleName);
        WebSettings settings = mWebView.getSettings();
        // DOM storage and JavaScript are on, and network images and loads are not blocked, so
        // pages that rely on these can run.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setBlockNetworkLoads(false);
        // Returning false from this client lets the WebView load followed links itself instead of
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                System.out.println("shouldOverrideUrlLoading---------------------------");
                return false;
            }
        });
        mWebView.loadUrl(webUrl);
    }

    /**
     * Only the back text is handled; it closes the activity.
     */
    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }
}
