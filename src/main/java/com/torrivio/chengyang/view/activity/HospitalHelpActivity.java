/*
 * Shows a list of help entries and opens the selected one in HospitalNavigationActivity. onCreate
 * binds views and attaches an adapter to helpList. sendRequest4Data reads categoryId from the
 * launching intent and asks the presenter for help data. onSuccess replaces helpList's contents in
 * place and notifies the adapter, while onFail closes the loading dialog and shows the error.
 * getHospNewsList returns the same list the adapter displays.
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
import com.torrivio.chengyang.presenter.Impl.HospitalHelpPresenter;
import com.torrivio.chengyang.view.IHospitalHelpView;
import com.torrivio.chengyang.view.adapter.HospitalHelpListAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalHelpActivity extends BaseFragmentActivity<IHospitalHelpView, HospitalHelpPresenter> implements IHospitalHelpView {
    private HospitalHelpPresenter presenter;
    private HospitalHelpListAdapter adapter;
    /**
     * Handed to the adapter in initView and only cleared or refilled afterwards. Swapping the
     * instance would leave the adapter on the old list.
     */
    private ArrayList<ContentNewsBean> helpList = new ArrayList<>();
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_hospital_help)
    ListView mHelp;
    private String categoryId;

    @Override
    protected HospitalHelpPresenter createPresenter() {
        presenter = new HospitalHelpPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_help);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // categoryId is set before the request, so getCategoryId already returns the intent value
        // while the presenter is working. It is null when the extra is absent.
        if (getIntent()!=null) {
            categoryId = getIntent().getStringExtra("categoryId");
        }
        presenter.getHospitalHelp();
    }

    private void initView() {
        mTitle.setText("使用帮助");
        // The adapter keeps the helpList reference, so in-place updates plus notifyDataSetChanged
        // refresh the ListView.
        adapter = new HospitalHelpListAdapter(this,helpList);
        mHelp.setAdapter(adapter);
    }

    @OnClick({ R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_hospital_help)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position maps straight into helpList because the adapter is built on it. where_from is
        // 200901 here and 200501 in HospitalGuiderActivity, so the target screen receives
        // different values.
        Intent intent = new Intent(this, HospitalNavigationActivity.class);
        intent.putExtra("where_from", 200901);
        intent.putExtra("title", helpList.get(position).getTitle());
        intent.putExtra("content", helpList.get(position).getContent());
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
        return helpList;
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
