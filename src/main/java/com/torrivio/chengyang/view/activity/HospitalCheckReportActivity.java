/*
 * Shows a list of check and test reports for a patient. sendRequest4Data reads the patient name,
 * patient id and report type from the launching intent, then asks the presenter for the list. The
 * getters expose those values and the shared checkReports list. onSuccess replaces the list
 * contents and refreshes the adapter. onFail empties the list and shows the error. Tapping a
 * report's description opens HospitalReportDesActivity with that report's fields and the patient
 * id.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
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
import com.torrivio.chengyang.bean.ReportBean;
import com.torrivio.chengyang.presenter.Impl.HospitalCheckReportPresenter;
import com.torrivio.chengyang.view.IHospitalCheckReportView;
import com.torrivio.chengyang.view.adapter.CheckReportAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalCheckReportActivity extends BaseFragmentActivity<IHospitalCheckReportView, HospitalCheckReportPresenter>
        implements IHospitalCheckReportView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_report)
    ListView mReport;

    private CheckReportAdapter adapter;

    /**
     * This same instance is handed to the adapter, so the code changes it in place, never replaces
     * it, and notifyDataSetChanged shows the change.
     */
    private ArrayList<ReportBean> checkReports = new ArrayList<>();

    private String patientName;
    private String patientId;
    private String reportType;
    /**
     * Kept from createPresenter so sendRequest4Data can call it directly.
     */
    private HospitalCheckReportPresenter presenter;

    @Override
    protected HospitalCheckReportPresenter createPresenter() {
        presenter = new HospitalCheckReportPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_check_report);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();

        // Missing extras leave the fields null; the request below still runs when there is no
        // intent.
        Intent intent = getIntent();
        if (intent != null) {
            patientName = intent.getStringExtra("patientName");
            patientId = intent.getStringExtra("patientId");
            reportType = intent.getStringExtra("reportType");
        }

        presenter.getCheckReportList();
    }

    private void initView() {
        //title
        mTitle.setText(getString(R.string.cr_check_report_title));

        //listView的头部
        View header = View.inflate(this, R.layout.layout_check_report_head, null);
        // The header is added before setAdapter, which older Android ListViews require, and it
        // takes list position 0.
        mReport.addHeaderView(header);
        adapter = new CheckReportAdapter(this, checkReports);
        mReport.setAdapter(adapter);

        adapter.setOnReportDesListener(new CheckReportAdapter.OnReportDesListener() {
            @Override
            public void onReportDesClick(int position) {
                // The adapter's position is used as the index into checkReports, so the adapter
                // and this list must hold the same items in the same order.
                ReportBean reportBean = getCheckReportList().get(position);
                Intent intent = new Intent(HospitalCheckReportActivity.this, HospitalReportDesActivity.class);
                //封装数据
                intent.putExtra("itemName", reportBean.getReport_name());//报告单名字
                intent.putExtra("itemId", reportBean.getReport_id());//当前报告单id
                intent.putExtra("itemClass", reportBean.getReport_type());//报告单类型
                intent.putExtra("patientName", reportBean.getReal_name());//姓名
                intent.putExtra("age", reportBean.getAge());//年龄
                intent.putExtra("sex", reportBean.getGender());//性别
                intent.putExtra("checkDate", reportBean.getReport_date());//日期
                intent.putExtra("patientId", patientId);//就诊人id
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left://返回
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
    public void showToast(String info) {
        ToastUtils.showShort(info);
    }

    @Override
    public String getPatientName() {
        return patientName;
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getReportType() {
        return reportType;
    }

    @Override
    public ArrayList<ReportBean> getCheckReportList() {
        return checkReports;
    }

    @Override
    public void refreshData() {
        // adapter is null until initView runs, so a callback that arrives earlier does nothing.
        if (adapter != null) {
            // The ListView shows rl_empty while the adapter has no items, for example after onFail
            // clears the list.
            mReport.setEmptyView(this.findViewById(R.id.rl_empty));
            adapter.notifyDataSetChanged();
        }
    }


    /**请求接口，获取检验检查单返回结果**/
    @Override
    public void onSuccess(int requestCode, Object response) {
        List<ReportBean> dataList = (List<ReportBean>) response;
        // Clearing and then adding keeps the list instance the adapter holds; the response must be
        // a List of ReportBean, or the cast fails.
        getCheckReportList().clear();
        getCheckReportList().addAll(dataList);
        refreshData();
        closeLoading();
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        closeLoading();
        // Clearing on failure keeps reports from an earlier request from staying on screen next to
        // the error toast.
        getCheckReportList().clear();
        refreshData();
        showToast(errorMsg);
    }
}
