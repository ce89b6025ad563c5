/*
 * Lists a patient's unpaid outpatient charges, keeps a running total and a comma-joined id string
 * as the user ticks items one by one or all at once, and creates a payment order from that
 * selection. The presenter fills payRecords through onSuccess type 1, which builds a new adapter
 * and wires the list listeners via refreshData. onCheckClick and the select-all listener both
 * update totalPrice, totalPriceText and selectedHisIds. createOrder sends these to the presenter,
 * and its type 2 success opens PayOrderActivity. Each onResume clears the selection and reloads
 * the list, so coming back from payment starts from zero.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.OrderBean;
import com.torrivio.chengyang.bean.PatientBean;
import com.torrivio.chengyang.bean.PayRecordDetailBean;
import com.torrivio.chengyang.presenter.Impl.PhonePayPresenter;
import com.torrivio.chengyang.view.IPhonePayView;
import com.torrivio.chengyang.view.adapter.PhonePayAdapter;
import com.torrivio.jiyifuyuan.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能： 自助缴费（门诊缴费功能）
 */
public class PhonePayActivity extends BaseFragmentActivity<IPhonePayView,PhonePayPresenter>
        implements IPhonePayView ,PhonePayAdapter.CheckClick{
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_patient_name)
    TextView mPatientName;
    @BindView(R.id.tv_patient_idCard_content)
    TextView mPatientIdCard;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;
    @BindView(R.id.lv_phone_pay)
    ListView mPhonePay;
    @BindView(R.id.cb_all_selector)
    CheckBox mAllSelector;
    @BindView(R.id.tv_count_number)
    TextView mCountNumber;
    @BindView(R.id.btn_pay_now)
    Button mPayNow;
    @BindView(R.id.ll_phone_pay_detail)
    LinearLayout mPhonePayDetailLl;
    @BindView(R.id.tv_empty)
    TextView mEmptyTv;
    @BindView(R.id.include_empty)
    View mEmpty;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.img_updown)
    ImageView img_updown;
    /**
     * Kept from createPresenter so onResume and createOrder can call it directly.
     */
    private PhonePayPresenter presenter;
    private PhonePayAdapter adapter;
    private PatientBean patient;
    private String totalPriceText;
    /**
     * The same list instance is handed to the adapter; onSuccess clears and refills it in place
     * rather than replacing it, so getDataList, the adapter and item clicks all see one list.
     */
    private ArrayList<PayRecordDetailBean> payRecords = new ArrayList<PayRecordDetailBean>();
    private ArrayList<HashMap<String, String>> detailMaps = new ArrayList<HashMap<String, String>>();
    /**
     * Each id is preceded by a comma, e.g. ",A,B"; this shape lets onCheckClick remove one id by
     * string replacement, and createOrder strips the leading comma.
     */
    private String selectedHisIds="";//选中项目的编号，逗号分隔
    /**
     * Sum of checked order amounts; zero means nothing to pay and makes createOrder stop with a
     * toast.
     */
    double totalPrice =0;
    /**
     * Flipped by the ll_detail click listener set up in onSuccess type 1.
     */
    boolean  detailCollapsed =false;//明细是否收起
    @Override
    protected PhonePayPresenter createPresenter() {
        presenter = new PhonePayPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_pay);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // patient comes from the "DefaultPatient" extra put by PhonePayPatientActivity.goToPay;
        // showPatientInfo, createOrder and the item click read its fields without a null check.
        Intent data = getIntent();
        if (data != null) {
            patient = (PatientBean) data.getSerializableExtra("DefaultPatient");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reloaded list arrives unticked, so the total, the id string, the select-all box and
        // the button colour are reset to match before the request goes out.
        totalPrice=0d;
        selectedHisIds="";
        mCountNumber.setText("合计¥" + new DecimalFormat("0.00").format(totalPrice));
        presenter.getPayRecord(); //获取列表数据
        mAllSelector.setChecked(false);//取消全选状态
        mPayNow.setBackgroundResource(R.color.white_navy);
    }

    String note="";
    private void initView() {
        mTitle.setText(getString(R.string.fp_patient_payment));
        mEmptyTv.setText(getString(R.string.pp_hospital_cost_empty_title));
        showPatientInfo();
    }

    @OnClick({R.id.tv_title_left,R.id.btn_pay_now,R.id.cb_all_selector})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.btn_pay_now:
                createOrder();
                break;
            default:
                break;
        }
    }

    private void createOrder() {
        // An exact comparison is enough because onCheckClick snaps near-zero sums to 0 and the
        // select-all path sums from 0.
        if(totalPrice==0){
            ToastUtils.showShort("请先选择要支付的项~~");
            return;
        }
        //去掉第一个逗号
        if(selectedHisIds.length() >0 && selectedHisIds.substring(0, 1).equals(",") ) {
            selectedHisIds = selectedHisIds.substring(1, selectedHisIds.length());
        }
        // The comma-joined ids are passed in two argument positions; totalPriceText is the
        // two-decimal string last computed by onCheckClick or the select-all listener.
        presenter.createOrder(totalPriceText,selectedHisIds,patient.getPatient_id(),patient.getReal_name(),patient.getId_card(),"hisSrc",selectedHisIds,"app");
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
    public String getPatientCard() {
        return patient == null ? "":patient.getPatient_card();
    }

    @Override
    public String getPatientName() {
        return patient == null ? "":patient.getReal_name();
    }

    @Override
    public String getPatientId() {
        return patient.getPatient_id();
    }

    @Override
    public ArrayList<PayRecordDetailBean> getDataList() {
        return payRecords;
    }

    @Override
    public void refreshData() {
        // An empty list hides the detail block and shows the empty placeholder; the listeners are
        // left as they were.
        if (payRecords.size() <= 0){
            mPhonePayDetailLl.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mPhonePayDetailLl.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
        // Listeners are registered again on every non-empty refresh, replacing the previous ones.
        mAllSelector.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This local sum hides the field and is rebuilt from scratch on each toggle, then
                // copied back below, so earlier per-item ticks are not counted twice.
                double totalPrice = 0;
                if (isChecked) {
                    selectedHisIds = "";
                    for (int i=0;i<payRecords.size();i++) {
                        // Items not payable here are skipped with one toast each, and items with a
                        // null or empty amount are skipped silently. Example: amounts "12.50" and
                        // "3.20" plus one non-payable item give 15.70, ",id1,id2" and one toast.
                        if (!payRecords.get(i).getIsSelectPay()) {
                            showToast("麻醉药品等项目请到窗口支付");
                        }else if(payRecords.get(i).getOrder_amount() != null && !payRecords.get(i).getOrder_amount().equals("")){
                            totalPrice =totalPrice+Double.parseDouble(payRecords.get(i).getOrder_amount()+"");
                            selectedHisIds = selectedHisIds +","+payRecords.get(i).getHis_id();
                        }
                    }
                    mPayNow.setClickable(true);
                    mPayNow.setBackgroundResource(R.color.colorMain);
                } else {
                    selectedHisIds="";
                    mPayNow.setClickable(false);
                    mPayNow.setBackgroundResource(R.color.white_navy);
                }
                mCountNumber.setText("合计¥" + new DecimalFormat("0.00").format(totalPrice));
                PhonePayActivity.this.totalPrice =totalPrice;
                totalPriceText = new DecimalFormat("0.00").format(totalPrice);
                // The adapter is created in onSuccess right after refreshData returns, so it
                // exists before the user can toggle the box.
                adapter.setAllChecked(isChecked);
                adapter.notifyDataSetChanged();

            }
        });

        // Opens the detail screen for the tapped record, passing the record and the patient id.
        mPhonePay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PhonePayActivity.this, UnPayDetailActivity.class);
                intent.putExtra("PAYRECORD", payRecords.get(position));
                intent.putExtra("PATIENTID",patient.getPatient_id());
                startActivity(intent);
            }
        });
    }

    private void showPatientInfo() {
        mPatientName.setText(patient.getReal_name());
        mPatientIdCard.setText(StringUtils.hideMiddleString(patient.getId_card(),4,4));
        // An 18-character card is passed to hideMiddleString with 4 and 4; any other length uses 2
        // and 2.
        mPatientCard.setText(patient.getPatient_card().length() == 18 ? StringUtils.hideMiddleString(patient.getPatient_card(),4,4):StringUtils.hideMiddleString(patient.getPatient_card(),2,2));
    }

    @Override
    public void onSuccess(int type, Object result) {
        if(type==1){
            // Type 1 is the record list; this local name hides the field, which is refilled
            // through getDataList instead.
            List payRecords = (List) result;
            getDataList().clear();
            getDataList().addAll(payRecords);
            refreshData();
            // A new adapter is built on each load over the same payRecords list, with this
            // activity as its check callback.
            adapter = new PhonePayAdapter(PhonePayActivity.this,PhonePayActivity.this.payRecords,PhonePayActivity.this);
            mPhonePay.setAdapter(adapter);
            closeLoading();
            ll_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collapsing uses INVISIBLE, so the list keeps its space, and the select-all
                    // box stops reacting to clicks until the list is expanded again.
                    if(detailCollapsed) {
                        mPhonePay.setVisibility(View.VISIBLE);
                        mAllSelector.setClickable(true);
                        img_updown.setBackgroundResource(R.drawable.icon_arrow_up);
                        detailCollapsed =false;
                    }else{
                        mPhonePay.setVisibility(View.INVISIBLE);
                        mAllSelector.setClickable(false);
                        img_updown.setBackgroundResource(R.drawable.icon_arrow_down);
                        detailCollapsed =true;
                    }
                }
            });
        }else if(type ==2){
            // Type 2 is the created order; the same patient is forwarded so the payment screen has
            // it.
            OrderBean bean= (OrderBean) result;
            //跳转到支付页面
            Intent order = new Intent(PhonePayActivity.this, PayOrderActivity.class);
            order.putExtra("OrderBean", bean);
            order.putExtra("DefaultPatient", patient);
            startActivity(order);

        }
    }

    @Override
    public void onFail(int type, String msg) {
            // Any failure, whichever request it came from, empties the list so refreshData shows
            // the empty placeholder.
            closeLoading();
            getDataList().clear();
            refreshData();
    }

    @Override
    public void onCheckClick(int position,Boolean isChecked) {
        // Called by the adapter when one item is ticked or unticked; items with no amount are
        // ignored and non-payable ones only toast, leaving the totals untouched.
        if(payRecords.get(position).getOrder_amount() !=null && !payRecords.get(position).getOrder_amount().equals("")) {
            if (!payRecords.get(position).getIsSelectPay()) {
                showToast("麻醉药品等项目请到窗口支付");
            } else {
                if (isChecked) {
                    totalPrice = totalPrice + Double.parseDouble(payRecords.get(position).getOrder_amount() + "");
                    selectedHisIds = selectedHisIds + "," + payRecords.get(position).getHis_id();
                    mPayNow.setClickable(true);
                    mPayNow.setBackgroundResource(R.color.colorMain);
                } else {
                    totalPrice = totalPrice - Double.parseDouble(payRecords.get(position).getOrder_amount() + "");
                    // Removal example: ",A,B" becomes ",A,B,", replacing ",A," with "," gives
                    // ",B,", and dropping the last character leaves ",B"; the added trailing comma
                    // lets the last id match too.
                    selectedHisIds = (selectedHisIds + ",").replace("," + payRecords.get(position).getHis_id() + ",", ",");
                    selectedHisIds = selectedHisIds.substring(0, selectedHisIds.length() - 1);
                    // The button is disabled once the running double rounds to zero.
                    if(Math.abs(totalPrice) < 0.005){
                        // Setting exactly 0 lets the equality check in createOrder see the empty
                        // selection.
                        totalPrice = 0;
                        mPayNow.setClickable(false);
                        mPayNow.setBackgroundResource(R.color.white_navy);
                    }
                }
                // The label and totalPriceText share the "0.00" pattern, so a sum of 15.7 shows
                // and is sent as 15.70.
                mCountNumber.setText("合计¥" + new DecimalFormat("0.00").format(totalPrice));
                totalPriceText = new DecimalFormat("0.00").format(totalPrice);
            }
        }

    }
}
