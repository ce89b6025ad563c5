/*
 * Shows a list of hospital guide entries and opens the selected one in HospitalNavigationActivity.
 * onCreate binds the views and attaches an adapter to newsList. sendRequest4Data reads categoryId
 * from the launching intent and asks the presenter for data. The presenter reports back through
 * onSuccess or onFail. onSuccess refills newsList in place and notifies the adapter, so the list
 * shown on screen and the list returned by getHospNewsList are the same object.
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
import com.torrivio.chengyang.presenter.Impl.HospitalGuiderPresenter;
import com.torrivio.chengyang.view.IHospitalGuiderView;
import com.torrivio.chengyang.view.adapter.HospitalGuiderListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalGuiderActivity extends BaseFragmentActivity<IHospitalGuiderView, HospitalGuiderPresenter> implements IHospitalGuiderView {
    private HospitalGuiderPresenter presenter;
    private HospitalGuiderListAdapter adapter;
    /**
     * The adapter gets this exact list in initView, and onSuccess only clears and refills it.
     * Reassigning the field would leave the adapter showing the old list.
     */
    private ArrayList<ContentNewsBean> newsList = new ArrayList<>();
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_guider)
    ListView mNavigation;
    /**
     * Stays null until sendRequest4Data runs, or if the intent has no "categoryId" extra. It is
     * exposed to the presenter side through getCategoryId.
     */
    private String categoryId;

    @Override
    protected HospitalGuiderPresenter createPresenter() {
        // The presenter reference is kept here so that sendRequest4Data can call it directly.
        presenter = new HospitalGuiderPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_guider);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        // categoryId is stored before the request is made, so getCategoryId already returns the
        // intent value while the request is running.
        super.sendRequest4Data();
        if (getIntent()!=null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        presenter.getHospitalGuider();
    }

    private void initView() {
        mTitle.setText("就医指南");
        // The adapter holds a reference to newsList, so later in-place changes to the list plus
        // notifyDataSetChanged are enough to update the ListView.
        adapter = new HospitalGuiderListAdapter(this,newsList);
        mNavigation.setAdapter(adapter);
    }

    @OnClick({ R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_guider)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes newsList directly, because the adapter is built on that same list. The
        // where_from value 200501 differs from the 200901 that HospitalHelpActivity sends to the
        // same target screen.
        Intent intent = new Intent(this, HospitalNavigationActivity.class);
        intent.putExtra("where_from", 200501);
        intent.putExtra("title", newsList.get(position).getTitle());
        intent.putExtra("content", newsList.get(position).getContent());
        startActivity(intent);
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
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int eventFrom, Object object) {
        List<ContentNewsBean> resultList = (List<ContentNewsBean>) object;
        getHospNewsList().clear();
        getHospNewsList().addAll(resultList);
        refreshData();
        closeLoading();
    }

    @Override
    public void onFail(int eventFrom, String errorMsg) {
        closeLoading();
        showToast(errorMsg);
    }
}
