/*
 * Lists hospital news items and opens one in HospitalNavigationActivity when it is tapped. The
 * presenter fetches the news; on success the items replace the contents of newsList, which the
 * adapter shares, and the list redraws. The categoryId extra is read in sendRequest4Data before
 * the request starts, so the presenter can read it through getCategoryId. On failure the loading
 * dialog closes and the error message appears as a toast.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.ContentNewsBean;
import com.torrivio.chengyang.presenter.Impl.HospitalNewsPresenter;
import com.torrivio.chengyang.view.IHospitalNewsView;
import com.torrivio.chengyang.view.adapter.HospitalNewsListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalNewsActivity extends BaseFragmentActivity<IHospitalNewsView,HospitalNewsPresenter> implements IHospitalNewsView{
	@BindView(R.id.lv_hospital_news)
	ListView mNews;
	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.tv_title_left)
	TextView mTitleLeft;

	private HospitalNewsListAdapter adapter;
	private HospitalNewsPresenter presenter;
	/**
	 * Shared with the adapter and only changed in place, so the adapter never holds an old list.
	 */
	private ArrayList<ContentNewsBean> newsList = new ArrayList<>();
	private String categoryId;
	@Override
	protected HospitalNewsPresenter createPresenter() {
		// Kept so sendRequest4Data can call getHospitalNews on it.
		presenter = new HospitalNewsPresenter();
		return presenter;
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_news);
		ButterKnife.bind(this);
		initViews();
	}

	@Override
	public void sendRequest4Data() {
		super.sendRequest4Data();
		if (getIntent()!=null){
			// Read before the request, because the presenter can read the value through
			// getCategoryId.
			categoryId = getIntent().getStringExtra("categoryId");
		}
		presenter.getHospitalNews();
	}

	private void initViews(){
		mTitle.setText("新闻动态");
		adapter = new HospitalNewsListAdapter(this,newsList);
		mNews.setAdapter(adapter);
	}

	@OnItemClick(R.id.lv_hospital_news)
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent(HospitalNewsActivity.this,HospitalNavigationActivity.class);
		// 200701 selects the news header in HospitalNavigationActivity, which also shows the date
		// row filled from the "data" extra below.
		intent.putExtra("where_from", 200701);
		intent.putExtra("title",newsList.get(i).getTitle());
		intent.putExtra("content",newsList.get(i).getContent());
		// The item's update date is passed so the detail screen can show it above the article.
		intent.putExtra("data",newsList.get(i).getUpdate_date());
		startActivity(intent);
	}

	@OnClick({R.id.tv_title_left})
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
	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public void showToast(String msg) {
		ToastUtils.showShort(msg);
	}

	@Override
	public ArrayList<ContentNewsBean> getHospNewsList() {
		return newsList;
	}

	@Override
	public void refreshData() {
		// Does nothing while the adapter is still null, before initViews has run.
		if (adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSuccess(int flag, Object object) {
		// flag is ignored and the object is cast unchecked. The local variable hides the field, so
		// the field is reached through getHospNewsList.
		List<ContentNewsBean> newsList = (List<ContentNewsBean>)object;
		// Clearing and adding keeps the same list instance the adapter was built with.
		getHospNewsList().clear();
		getHospNewsList().addAll(newsList);
		refreshData();
		closeLoading();
	}

	@Override
	public void onFail(int flag, String errorMsg) {
		// The dialog closes before the error toast appears.
		closeLoading();
		showToast(errorMsg);
	}
}
