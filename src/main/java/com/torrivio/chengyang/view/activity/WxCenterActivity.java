/*
 * Opens a fixed report page in an embedded web view under a fixed title. DOM storage, JavaScript
 * and database storage are enabled, network loads are not blocked, and followed links stay inside
 * the view. The back text closes the screen.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

public class WxCenterActivity extends AppCompatActivity {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.wv_webview)
    WebView wv_webview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView; Android throws if it is called
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wx_center);
        ButterKnife.bind(this);
        // The title is a fixed string, not a value from the intent.
        mTitle.setText("体检报告");
        WebSettings webSettings = wv_webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads( false);
        // Returning false keeps link navigation inside this WebView.
        wv_webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                System.out.println("shouldOverrideUrlLoading---------------------------");
                return false;
            }
        });
        wv_webview.loadUrl("https://health-report.example:1701/");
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
            default:
                break;
        }
    }
}
