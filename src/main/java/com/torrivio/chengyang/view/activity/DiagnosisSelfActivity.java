/*
 * Shows the departments that match a symptom on a body part. onCreate reads the symptom ID, part
 * category and part ID from the launching Intent, and each onResume asks the presenter to query
 * departments with them. The presenter answers through the IDiagnosisSelfView callbacks: onSuccess
 * puts the returned list on the ListView through a DepatmentAdapter, and onFail shows the message
 * as a toast. Both callbacks close the loading dialog first.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.DiagnosisSelfPresenter;
import com.torrivio.chengyang.view.IDiagnosisSelfView;
import com.torrivio.chengyang.view.adapter.DepatmentAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class DiagnosisSelfActivity extends BaseFragmentActivity<IDiagnosisSelfView, DiagnosisSelfPresenter> implements IDiagnosisSelfView {


	@BindView(R.id.tv_title_left)
	TextView tvTitleLeft;
	@BindView(R.id.tv_title_close)
	TextView tvTitleClose;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_title_right)
	TextView tvTitleRight;
	@BindView(R.id.department_list)
	ListView departmentList;

	/**
	 * Holds the same instance that createPresenter returns, so onResume can call it without a
	 * cast.
	 */
	private DiagnosisSelfPresenter diagnosisSelfPresenter = null;

	/**
	 * These start empty, but onCreate overwrites them with the Intent extras, which are null when
	 * an extra is absent.
	 */
	private String symptomId = "";
	private String partCate = "";
	private String partId = "";
	

	@Override
	protected DiagnosisSelfPresenter createPresenter() {
		diagnosisSelfPresenter = new DiagnosisSelfPresenter();
		return diagnosisSelfPresenter;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_diagonisi);
		// Must run after setContentView so the bound views exist, because tvTitle is used on the
		// next line.
		ButterKnife.bind(this);
		tvTitle.setText(R.string.diagionsis_self);
		//症状ID
		symptomId = getIntent().getStringExtra("symptom_id");
		//部位分类
		partCate = getIntent().getStringExtra("part_cate");
		//部位ID
		partId = getIntent().getStringExtra("part_id");
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the department list is queried again each time the screen comes
		// back to the foreground. The arguments go in the order part ID, symptom ID, part
		// category.
		diagnosisSelfPresenter.queryDepartment(partId, symptomId, partCate);
	}

	@OnClick({R.id.tv_title_left})
	public void onClick(View view) {
		switch (view.getId()) {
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
	public void onSuccess(int type, Object subject) {
		closeLoading();
		// The result is cast to a raw List, so any success must carry a List whatever its type
		// code, or a ClassCastException follows. Each success builds a new adapter that replaces
		// the previous one.
		List detailBeanList = (List) subject;
		DepatmentAdapter adapter = new DepatmentAdapter(this,detailBeanList);
		departmentList.setAdapter(adapter);
	}

	@Override
	public void onFail(int type, String msg) {
		closeLoading();
		showToast(msg);
	}
}
