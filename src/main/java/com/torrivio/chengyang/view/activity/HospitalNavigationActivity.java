/*
 * Displays one HTML article in a WebView under a header title chosen from the caller's where_from
 * code. onCreate sets up the window and status bar, registers with AppManager, binds views, reads
 * the intent extras, and then initViews fills the header and loads the content. The back arrow
 * finishes this screen; the close button opens MainPagerActivity. A fade transition is applied
 * after starting an activity for a result, and when finishing unless startedForResult is already
 * set.
 */
package com.torrivio.chengyang.view.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import appnetframe.utils.AppManager;
import appnetframe.utils.SystemBarTintManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.jiyifuyuan.R;

public class HospitalNavigationActivity extends Activity {
	@BindView(R.id.tv_hospital_navigation_title)
	TextView mHospitalNavigationTitle;
	@BindView(R.id.wv_hospital_navigation)
	WebView mHospitalNavigation;
	@BindView(R.id.tv_title_left)
	TextView mTitleLeft;
	@BindView(R.id.tv_title_close)
	TextView mTitleClose;
	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.tv_hospital_news_data)
	TextView mHospitalNewsData;
	@BindView(R.id.view_line)
	View mViewLine;

	private String title;
	private String content;
	private String data;
	/**
	 * Stays 0 when the extra is absent, and 0 matches no branch in initViews, so the header then
	 * keeps whatever text the layout gives it.
	 */
	private int whereFrom;
	/**
	 * Set once startActivityForResult has run; finish then skips its own fade override.
	 */
	private boolean startedForResult = false;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before setContentView, because the platform rejects window feature requests
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
		// The translucent bar flags exist only from API 19, which matches the @TargetApi on
		// setTranslucentStatus.
		if (Build.VERSION.SDK_INT>=19) {
			setTranslucentStatus();
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(false);//不启用状态栏着色
			tintManager.setStatusBarTintResource(android.R.color.white);//设置状态栏颜色
		}
		// Pairs with finishActivity in onDestroy, so the AppManager registry drops this screen
		// when it is destroyed.
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_hospital_navigation);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		if (intent!=null){
			whereFrom = intent.getIntExtra("where_from",0);
			title = intent.getStringExtra("title");
			content = intent.getStringExtra("content");
			data = intent.getStringExtra("data");
		}
		initViews();
	}

	private void initViews(){
		// For example, HospitalNavigationListActivity sends 200401 and gets the navigation header,
		// while HospitalNewsActivity sends 200701, which also shows the date row and divider and
		// fills the date from the "data" extra.
		if (whereFrom == 200401){
			mTitle.setText("楼层导航");
		} else if (whereFrom == 200501){
			mTitle.setText("就医指南");
		}else if(whereFrom == 200701){
			mTitle.setText("新闻动态");
			mHospitalNewsData.setVisibility(View.VISIBLE);
			mViewLine.setVisibility(View.VISIBLE);
			mHospitalNewsData.setText(data);
		}else if(whereFrom == 200901){
			mTitle.setText("使用帮助");
		}
		// The close button is shown for every where_from code, including unknown ones.
		mTitleClose.setVisibility(View.VISIBLE);
		mHospitalNavigationTitle.setText(title);
		WebSettings webSettings = mHospitalNavigation.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		// A text zoom of 240 renders text at 2.4 times its default size, where 100 is normal.
		webSettings.setTextZoom(240);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		webSettings.setUseWideViewPort(true);
		// Single-column layout together with overview mode fits the article to the screen width.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSettings.setLoadWithOverviewMode(true);
		// The content extra is loaded as an HTML string with no base URL, so relative links in it
		// have nothing to resolve against.
		mHospitalNavigation.loadDataWithBaseURL(null,content,"text/html","utf-8",null);
	}

	@OnClick({R.id.tv_title_left,R.id.tv_title_close})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_title_left:
				finish();
				break;
			case R.id.tv_title_close:
				// Opens MainPagerActivity with index 1 but does not finish this activity.
				Intent intent = new Intent(HospitalNavigationActivity.this,MainPagerActivity.class);
				intent.putExtra("index",1);
				startActivity(intent);
				break;
		}
	}
	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		super.startActivityForResult(intent, requestCode, options);
		// The fade is applied right after the launch so it replaces the default transition.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		startedForResult = true;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}
	@Override
	public void finish() {
		super.finish();
		if (!startedForResult) {
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}
	@TargetApi(19)
	protected void setTranslucentStatus() {
		Window window = getWindow();
		// Passing the same value as flag and mask turns each flag on without changing any other
		// window flags.
		window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
	}
}
