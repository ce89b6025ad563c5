/*
 * Shows the user's doctors in a ListView fed by MyDoctorPresenter. Each onResume requests the list
 * again with an empty argument. Each onSuccess then builds a fresh MyDoctorAdapter over the
 * returned list and installs it, so the rows come from the latest reply. The back arrow in the
 * title finishes the activity.
 */
package com.torrivio.chengyang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.MyDoctorPresenter;
import com.torrivio.chengyang.view.IMyDoctorView;
import com.torrivio.chengyang.view.adapter.MyDoctorAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 我的医生
 */
public class MyDoctorActivity extends BaseFragmentActivity<IMyDoctorView,MyDoctorPresenter > implements IMyDoctorView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lst_view)
    ListView lstView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doctor);
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only after onCreate, so the list reloads
        // each time. mPresenter is the base-class field; this activity keeps no presenter
        // reference of its own.
        mPresenter.getMyDoctor("");
    }

    @Override
    protected MyDoctorPresenter createPresenter() {
        return new MyDoctorPresenter();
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
    public void showToast(String str) {

    }

    @Override
    public void onSuccess(int taskType, Object obj) {
        // taskType is not checked: any success is treated as the doctor list and cast to a raw
        // List.
        List myDoctorBeans=(List)obj;
        // Each reply gets a new adapter, which replaces the previous one rather than updating it.
        MyDoctorAdapter adapter=new MyDoctorAdapter(this,myDoctorBeans);
        lstView.setAdapter(adapter);
    }

    @Override
    public void onFail(int error, String strResultDesc) {
        // A failure only closes the loading dialog; no message is shown.
        closeLoading();
    }

}
