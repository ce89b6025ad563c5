/*
 * Shows one patient's inpatient charges for a single day, starting with yesterday and re-querying
 * whenever another date is picked in a popup. The patient arrives as an intent extra, and each
 * query goes through the presenter with the patient's id, ID card, name, serial number and the
 * selected date. Results come back through onSuccess. A funcId 2 response either fills a sheet
 * list or goes straight to the bill detail. A funcId 1 response always shows the bill detail. The
 * empty placeholder, the sheet list and the detail layout are toggled so that one of them is
 * visible at a time.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DayFeeBean;
import com.torrivio.chengyang.bean.InHospitalDayPayBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.presenter.Impl.HospitalCostsDetailPresenter;
import com.torrivio.chengyang.view.IHospitalCostsDetailView;
import com.torrivio.chengyang.view.adapter.InnerHosAdapter;
import com.torrivio.chengyang.view.adapter.InnerHosDetailAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.chengyang.view.widget.SelectDatePopwindow;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the view and the owner of its presenter, so presenter callbacks land in the show
 * and on methods below.
 */
public class HospitalCostsDetailActivity extends BaseFragmentActivity<IHospitalCostsDetailView,HospitalCostsDetailPresenter> implements IHospitalCostsDetailView {


    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.txt_time)
    TextView txt_time;
    @BindView(R.id.list_item)
    ListView list_item;
    @BindView(R.id.txt_fee)
    TextView txtFee;
    @BindView(R.id.txt_home)
    TextView txtHome;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.txt_hos_time)
    TextView txt_hos_time;
    @BindView(R.id.lv_pay_record)
    MeasureListView lv_pay_record;
    @BindView(R.id.txt_total)
    TextView txt_total;
    @BindView(R.id.txt_today)
    TextView txt_today;
    @BindView(R.id.txt_total_fee)
    TextView txt_total_fee;
    @BindView(R.id.txt_real_fee)
    TextView txt_real_fee;
    @BindView(R.id.txt_money)
    TextView txt_money;
    @BindView(R.id.remain_amt)
    TextView remain_amt;

    @BindView(R.id.hospital_pay_amt)
    TextView hospital_pay_amt;

    @BindView(R.id.enlarge_remain_amt)
    TextView enlarge_remain_amt;

    @BindView(R.id.rl_empty)
    RelativeLayout mEmpty;

    @BindView(R.id.ll_lay)
    LinearLayout ll_lay;

    /**
     * Kept in a field by createPresenter so later queries can reach the same instance the base
     * class was given.
     */
    private HospitalCostsDetailPresenter presenter;
    /**
     * year, month and day hold the parts of the currently selected date, and they are passed back
     * into the date popup so it opens on that date.
     */
    private String year="";  //年
    private String month="";  //月   此处按系统时间
    private String day="";  //日
    /**
     * The selected date in the same dash-joined form sent to the presenter and shown in txt_time.
     */
    private String selectedDate ="";
    private String startYear;//开始年刻度
    PatientBean patient;   //患者


    @Override
    protected HospitalCostsDetailPresenter createPresenter() {
        presenter=new HospitalCostsDetailPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_costs_detail);
        ButterKnife.bind(this);
        // Read without a null check and then used in every query and in initViews, so the starting
        // intent must carry a PatientBean under this key.
        patient=(PatientBean) getIntent().getSerializableExtra("PatientBean");
        //获取系统年限
        startYear=DateUtils.getCurrentDate().substring(0,4)+"";
        startYear=(Integer.parseInt(startYear)-5)+"";
        // The date parts of yesterday are cut from DateUtils.getCurrentDate(-1) at fixed offsets:
        // chars 0-4 for the year, 5-7 for the month and 8-10 for the day ("yyyy-MM-dd").
        year=DateUtils.getCurrentDate(-1).substring(0,4);
        month=DateUtils.getCurrentDate(-1).substring(5,7);
        day=DateUtils.getCurrentDate(-1).substring(8,10);
        // The first query is for yesterday, rebuilt from the three parts in the same format the
        // popup listener produces.
        selectedDate =year+"-"+month+"-"+day;
        txt_time.setText(selectedDate);
        // The request is sent before initViews runs, and initViews then shows the empty
        // placeholder and hides the detail until onSuccess swaps the views.
        presenter.queryHospitalDayExpense(patient.getPatient_id(),patient.getId_card(),patient.getReal_name(),patient.getSerial_number(),selectedDate);
        initViews();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
    }

    private void initViews() {
        mTitle.setText(getString(R.string.hc_hospital_cost_title));
        mEmpty.setVisibility(View.VISIBLE);
        ll_lay.setVisibility(View.GONE);
        mPatientName.setText(patient.getReal_name());
    }

    @OnClick({R.id.rl_time, R.id.tv_title_left})
    public void onClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.rl_time:
                // The popup gets the lower year bound plus the current selection.
                SelectDatePopwindow popwindow=new SelectDatePopwindow(this,startYear,year,month,day);
                popwindow.showAtLocation(txt_time, Gravity.BOTTOM,0,0);
                popwindow.setBirthdayListener(new SelectDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String years, String months, String days) {
                        // Storing the picked parts back into the fields makes the next popup open
                        // on this date, and the same query is repeated for it.
                        String date=years+"-"+months+"-"+days;
                        year=years;
                        month=months;
                        day=days;
                        txt_time.setText(date);
                        selectedDate =date;
                        presenter.queryHospitalDayExpense(patient.getPatient_id(),patient.getId_card(),patient.getReal_name(),patient.getSerial_number(),selectedDate);
                    }
                });
                break;
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showShort(content);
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
    public void refreshData(InHospitalDayPayBean payBean) {

    }


    /**
     * Replaced by each funcId 2 response, and the list click listener reads this field at click
     * time, so it indexes the latest list.
     */
    List<DayFeeBean> dayFeeList=new ArrayList<>();
    @Override
    public void onSuccess(int funcId, Object data) {
        closeLoading();
        if(funcId == 2) {
            final InHospitalDayPayBean payBean = (InHospitalDayPayBean) data;
            dayFeeList=payBean.list;
            mEmpty.setVisibility(View.GONE);
            // With no rows, only the empty placeholder stays visible.
            if(dayFeeList.size() <= 0) {
                mEmpty.setVisibility(View.VISIBLE);
                list_item.setVisibility(View.GONE);
                ll_lay.setVisibility(View.GONE);
            } else {
                list_item.setVisibility(View.VISIBLE);
                ll_lay.setVisibility(View.GONE);
                // Only the exact string "false" skips the sheet list and shows the detail at once,
                // while any other value shows a clickable list built from the rows.
                if(payBean.isMultiData.equals("false")) {
                    list_item.setVisibility(View.GONE);
                    ll_lay.setVisibility(View.VISIBLE);
                    showBillDetail(payBean, dayFeeList);
                } else {
                    InnerHosAdapter innerHosAdapter=new InnerHosAdapter(this,dayFeeList);
                    list_item.setAdapter(innerHosAdapter);
                    list_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap switches to the detail layout, fills it from the day response,
                            // and then requests that row's sheet_no for the same date.
                            list_item.setVisibility(View.GONE);
                            ll_lay.setVisibility(View.VISIBLE);
                            showBillDetail(payBean, dayFeeList);
                            presenter.getHospitalCosts(dayFeeList.get(position).sheet_no, selectedDate);
                        }
                    });
                }
            }
        } else if(funcId == 1){
            // A funcId 1 response carries its own list and always replaces the detail view's
            // contents.
            InHospitalDayPayBean payBean=(InHospitalDayPayBean) data;
            showBillDetail(payBean, payBean.list);
            list_item.setVisibility(View.GONE);
            ll_lay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the header fields and amounts from the response into the detail layout and binds the
     * given rows to the payment record list.
     */
    private void showBillDetail(InHospitalDayPayBean payBean, List<DayFeeBean> dayFeeList) {
        txtFee.setText(payBean.fee_type);
        txtHome.setText(payBean.ward_num);
        txtNum.setText(payBean.bed_num);
        txt_hos_time.setText(payBean.inhospital_date);
        InnerHosDetailAdapter hosDetailAdapter=new InnerHosDetailAdapter(this,dayFeeList);
        lv_pay_record.setAdapter(hosDetailAdapter);
        // txt_money and txt_today both show day_item_amt.
        txt_money.setText(payBean.day_item_amt);
        txt_total.setText(payBean.item_totle_amt);
        txt_today.setText(payBean.day_item_amt);
        txt_total_fee.setText(payBean.totle_amt);
        txt_real_fee.setText(payBean.actual_remain_amt);
        remain_amt.setText(payBean.remain_amt);
        hospital_pay_amt.setText(payBean.hospital_pay_amt);
        enlarge_remain_amt.setText(payBean.enlarge_remain_amt);
    }

    @Override
    public void onFail(int funcId, String errorMsg) {
        // A failure only hides the loading dialog and toasts the message, so the views stay as
        // they were.
        closeLoading();
        showToast(errorMsg);
    }
}
