/*
 * Shows the hospital navigation entries in a list and opens one in HospitalNavigationActivity when
 * it is tapped. The presenter fetches the data; on success the entries replace the contents of
 * newsList, which the adapter shares, and the adapter is told to redraw. sendRequest4Data reads
 * the categoryId extra before starting the request, so the presenter can read it through
 * getCategoryId. Failures close the loading dialog and show the error message as a toast.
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
import com.torrivio.chengyang.presenter.Impl.HospitalNavigationListPresenter;
import com.torrivio.chengyang.view.IHospitalNavigationListView;
import com.torrivio.chengyang.view.adapter.HospitalNavigationListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalNavigationListActivity extends BaseFragmentActivity<IHospitalNavigationListView,HospitalNavigationListPresenter> implements IHospitalNavigationListView {
	@BindView(R.id.lv_hospital_navigation)
	ListView mNavigation;
	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.tv_title_left)
	TextView mTitleLeft;

	private HospitalNavigationListAdapter adapter;
	private HospitalNavigationListPresenter presenter;
	/**
	 * This same instance is handed to the adapter and is only ever changed in place, so the
	 * adapter always sees the current entries.
	 */
	private ArrayList<ContentNewsBean> newsList = new ArrayList<>();
	private String categoryId;
	@Override
	protected HospitalNavigationListPresenter createPresenter() {
		// Kept in a field so sendRequest4Data can start the request on it.
		presenter = new HospitalNavigationListPresenter();
		return presenter;
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_navigation_list);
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
		presenter.getHospitalNavigation();
	}

	private void initViews(){
		mTitle.setText("楼层导航");
		adapter = new HospitalNavigationListAdapter(this,newsList);
		mNavigation.setAdapter(adapter);
	}

	@OnItemClick(R.id.lv_hospital_navigation)
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		Intent intent = new Intent(HospitalNavigationListActivity.this,HospitalNavigationActivity.class);
		// 200401 is the code HospitalNavigationActivity matches to show its floor navigation
		// header.
		intent.putExtra("where_from", 200401);
		intent.putExtra("title",newsList.get(i).getTitle());
		intent.putExtra("content",newsList.get(i).getContent());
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
		// The adapter is null until initViews runs, so a refresh before then does nothing.
		if (adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onSuccess(int flag, Object object) {
		// flag is ignored, and the object is cast to a list of entries without a check. The local
		// name hides the field, so the field is reached through getHospNewsList.
		List<ContentNewsBean> newsList = (List<ContentNewsBean>)object;
		// Clearing and refilling swaps the contents but keeps the list object the adapter holds.
		getHospNewsList().clear();
		getHospNewsList().addAll(newsList);
		refreshData();
		closeLoading();
	}

	@Override
	public void onFail(int flag, String errorMsg) {
		// The dialog is closed before the toast on failure as well as on success.
		closeLoading();
		showToast(errorMsg);
	}
}
