/*
 * Shows one hospital check report. onCreate reads the report's ids and patient details from the
 * launching Intent, fills the header, shows one of two layout sections by report class, and then
 * asks the presenter for the report detail. The presenter reads its request parameters back
 * through the getters, and a successful response arrives in onSuccess, which passes it to
 * refreshReport. Class "1" shows a list backed by inspectList through
 * PatientReportDetailsInfoAdapter; class "2" shows result and content text. inspectList is shared
 * with the adapter, so it is refilled in place rather than replaced.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.InspectBean;
import com.torrivio.chengyang.bean.ReportDetailBean;
import com.torrivio.chengyang.bean.RspCheckType2Report;
import com.torrivio.chengyang.presenter.Impl.HospitalReportDesPresenter;
import com.torrivio.chengyang.view.IHospitalReportDesView;
import com.torrivio.chengyang.view.adapter.PatientReportDetailsInfoAdapter;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalReportDesActivity extends BaseFragmentActivity<IHospitalReportDesView,HospitalReportDesPresenter> implements IHospitalReportDesView{

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_report_type_name)
    TextView mReportTypeName;
    @BindView(R.id.tv_report_name_content)
    TextView mReportName;
    @BindView(R.id.tv_report_patient_age_content)
    TextView mReportPatientAge;
    @BindView(R.id.tv_report_patient_sex_content)
    TextView mReportPatientSex;
    @BindView(R.id.tv_report_data_content)
    TextView mReportData;
    @BindView(R.id.lv_report_list)
    ListView mReportList;
    @BindView(R.id.tv_xjbg_result)
    TextView mXJBGResult;
    @BindView(R.id.tv_xjbg_content)
    TextView mXJBGContent;

    @BindView(R.id.include_xjbg)
    View mXJBG;
    @BindView(R.id.include_jyd)
    View mJYD;

    /**
     * Intent extras, each null when the extra is absent; itemClass selects the section, "1" or
     * "2".
     */
    private String  itemId;
    private String itemName;
    private String itemClass;
    private String patientName;
    private String age;
    private String sex;
    private String checkDate;
    private String patientId;

    private HospitalReportDesPresenter presenter;
    private PatientReportDetailsInfoAdapter adapter;
    /**
     * Exposed through getCheckType2Report; refreshCheckType2List reads its first entry.
     */
    private ArrayList<RspCheckType2Report> checkType2Reports = new ArrayList<>();
    /**
     * The adapter holds this same list, so its contents are changed in place and the adapter is
     * then notified.
     */
    private List<InspectBean> inspectList = new ArrayList<>();


    @Override
    protected HospitalReportDesPresenter createPresenter() {
        presenter = new HospitalReportDesPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report_des);

        // Binding must come before showReportInfo, which writes to the bound views.
        ButterKnife.bind(this);

        //获取报告相关数据
        Intent intent = getIntent();
        if(intent != null){
            itemName = intent.getStringExtra("itemName");//类型名
            itemId = intent.getStringExtra("itemId");//检验id
            itemClass = intent.getStringExtra("itemClass");//检查类型
            patientName = intent.getStringExtra("patientName");//就诊人姓名
            age = intent.getStringExtra("age");
            sex = intent.getStringExtra("sex");
            checkDate = intent.getStringExtra("checkDate");
            patientId = intent.getStringExtra("patientId");
        }

        // Displays the Intent values at once; the detail response later overwrites age and sex,
        // and for class "2" the date as well.
        showReportInfo();

        //请求当前报告详情数据
        presenter.getReportDetail();
    }

    /**
     * 展示报告相关信息
     */
    private void showReportInfo() {
        mTitle.setText(getString(R.string.cr_check_report_des_title));
        mReportTypeName.setText(itemName);
        mReportName.setText(patientName);
        mReportPatientAge.setText(age);
        mReportPatientSex.setText(sex);
        mReportData.setText(checkDate);

        // Class "2" shows the text-report section; class "1" shows the list section and creates
        // the adapter, so adapter stays null for any other class.
        if(itemClass.equals("2")){
            mXJBG.setVisibility(View.VISIBLE);
            mJYD.setVisibility(View.GONE);
        } else if(itemClass.equals("1")){
            mJYD.setVisibility(View.VISIBLE);
            mXJBG.setVisibility(View.GONE);
            adapter = new PatientReportDetailsInfoAdapter(this,inspectList);
            mReportList.setAdapter(adapter);
        }
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left :
                finish();
                break;
            default:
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
    public String getItemId() {
        return itemId;
    }

    /**
     * Returns the report class, the same value that picks the section.
     */
    @Override
    public String getType() {
        return itemClass;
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
    public void refreshCheckType2List() {
        // Expects the list from getCheckType2Report to hold at least one entry; only that first
        // entry's age, sex and date are shown.
        RspCheckType2Report report = checkType2Reports.get(0);
        mReportPatientAge.setText(report.age);
        mReportPatientSex.setText(report.sex);
        mReportData.setText(report.checkDate);
        // adapter exists only for class "1".
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void refreshCheckType1(ReportDetailBean reportDetailBean) {
        mReportPatientAge.setText(reportDetailBean.getAge());
        mReportPatientSex.setText(reportDetailBean.getGender());
        mReportData.setText(reportDetailBean.getReport_date());
    }

    @Override
    public ArrayList<RspCheckType2Report> getCheckType2Report() {
        return checkType2Reports;
    }

    /**
     * 刷新报告详情
     */
    @Override
    public void refreshReport(ReportDetailBean reportDetailBean) {
        // Age and gender are updated for both classes; the date is updated only for class "2".
        mReportPatientAge.setText(reportDetailBean.getAge());
        mReportPatientSex.setText(reportDetailBean.getGender());
        if(itemClass.equals("1")){
            inspectList.clear();
            // Replaces the list contents with the detail's items, so the adapter, which keeps this
            // list, shows the new rows after notifyDataSetChanged.
            inspectList.addAll(reportDetailBean.itemList);
            adapter.notifyDataSetChanged();
        } else if( itemClass.equals("2")){
            mReportData.setText(reportDetailBean.getReport_date());
            // StringUtils converts both texts from rich text into a CharSequence before they are
            // displayed.
            mXJBGResult.setText(StringUtils.getCharSequenceByRichText(reportDetailBean.getReport_result()));
            mXJBGContent.setText(StringUtils.getCharSequenceByRichText(reportDetailBean.getReport_message()));
        }

    }


    @Override
    public void onSuccess(int requestCode, Object successObject) {
        // requestCode is not checked: every success result is cast to ReportDetailBean and
        // rendered, and then the loading dialog is closed.
        refreshReport((ReportDetailBean) successObject);
        closeLoading();
    }

    @Override
    public void onFail(int requestCode, String errorMsg) {
        // Closes the dialog before showing the error message as a short toast.
        closeLoading();
        showToast(errorMsg);
    }

}
