/*
 * Opens a WebView page for a hospital, picked by the fromType extra. With "map" it searches the
 * address extra on a map web page, and with "url" it loads the address extra directly as a web
 * address. The WebViewClient set in initWebView keeps link navigation inside this view for "url"
 * pages and blocks it for map pages. refreshData joins two hospital address parts and sends them
 * to the same map search, while onSuccess and onFail do nothing.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.HospitalBean;
import com.torrivio.chengyang.presenter.Impl.HospitalInfoPresenter;
import com.torrivio.chengyang.view.IHospitalInfoView;
import com.torrivio.jiyifuyuan.R;

import java.net.URLEncoder;

public class HospitalGoMapActivity extends BaseFragmentActivity<IHospitalInfoView, HospitalInfoPresenter> implements IHospitalInfoView {

    @BindView(R.id.wv_hospital_local)
    WebView mLocal;
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    private String address;
    private HospitalInfoPresenter presenter;
    /**
     * Kept as a field after onCreate, and read there only to get the address and fromType extras.
     */
    private Intent intent;
    /**
     * Expected to be "map" or "url". The title, the page loaded and the link behaviour all depend
     * on it.
     */
    private String fromType;

    @Override
    protected HospitalInfoPresenter createPresenter() {
        presenter = new HospitalInfoPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_go_map);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent != null) {
            address = intent.getStringExtra("address");
            fromType = intent.getStringExtra("fromType");
        }
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = mLocal.getSettings();
        //开启DOM
        webSettings.setDomStorageEnabled(true);
        //设置支持JS
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //非地图时在本webview内加载页面，而不是系统浏览器
        mLocal.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!fromType.equals("map")) {

                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Any other fromType value leaves the title unset and loads nothing. In map mode, a null
        // address leaves the page blank.
        if (fromType.equals("map")) {
            mTitle.setText("医院地图");
            if (address != null) {
                loadMapAddress(address);
            }
        }else if(fromType.equals("url")){
            mTitle.setText("医院官网");
            loadWebUrl(address);
        }
    }

    private void loadMapAddress(String addr) {
        // The address is URL-encoded into the wd search parameter, so spaces and non-ASCII
        // characters arrive intact. The one-argument encode uses the platform default charset.
        String url = "https://map.baidu.com/mobile/webapp/place/list/qt=s&wd=" + URLEncoder.encode(addr) + "&c=119&searchFlag=bigBox&bigBoxIndex=0/vt=map&i=0";
        mLocal.loadUrl(url);
    }
    /**
     * The string is passed to the WebView unchanged, so it must already be a complete URL.
     */
    private void loadWebUrl(String url){
        mLocal.loadUrl(url);
    }

    @OnClick(R.id.tv_title_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void refreshData(HospitalBean data) {
        // Null parts count as empty before joining, so a main address "A" with no second part
        // searches for just "A".
        loadMapAddress((data.getHospital_addr() == null ? "" : data.getHospital_addr()) + (data.getHospital_addr2() == null ? "" : data.getHospital_addr2()));
    }

    @Override
    public void onSuccess(int sourceCode, Object object) {
    }

    @Override
    public void onFail(int sourceCode, String reason) {
    }
}
