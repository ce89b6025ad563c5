/*
 * Shows one payment voucher. The PaidRecordBean passed in the launching Intent is copied into
 * string fields, and showRecordDetail turns those fields into labels, visibility choices, a status
 * text and a barcode of the card number. The presenter's result fills the itemized list below. The
 * itemized rows live in payRecordDetailList, which the adapter is built on and which onSuccess
 * refills in place before notifying it. The getters expose the copied fields through
 * IPayRecordDetailView, while showLoading, closeLoading and showToast route feedback to the base
 * class dialog and a short toast.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.PaidDetailBean;
import com.torrivio.chengyang.bean.PaidRecordBean;
import com.torrivio.chengyang.presenter.Impl.PayRecordDetailPresenter;
import com.torrivio.chengyang.view.IPayRecordDetailView;
import com.torrivio.chengyang.view.adapter.PayRecordDetailAdapter;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;
import com.zxing.utils.ZXingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：缴费记录详情页
 */
public class PayRecordDetailActivity extends BaseFragmentActivity<IPayRecordDetailView, PayRecordDetailPresenter>
        implements IPayRecordDetailView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.lv_pay_record)
    MeasureListView mPayRecord;
    @BindView(R.id.tv_pay_record_type)
    TextView mPayRecordType;
    @BindView(R.id.tv_pay_record_money)
    TextView mPayRecordMoney;
    @BindView(R.id.tv_patient_name_content)
    TextView mPatientName;
    @BindView(R.id.tv_pay_status)
    TextView mPayStatus;
    @BindView(R.id.tv_patient_card_content)
    TextView mPatientCard;
    @BindView(R.id.tv_order_id)
    TextView mOrderTitle;
    @BindView(R.id.tv_order_id_content)
    TextView mOrderId;
    @BindView(R.id.tv_data_content)
    TextView mData;
    @BindView(R.id.tv_order_status)
    TextView mOrderStatus;
    @BindView(R.id.tv_department_name_content)
    TextView mDepartmentName;
    @BindView(R.id.include_detail)
    View mDetail;
    @BindView(R.id.iv_bar_code)
    ImageView mBarCode;
    @BindView(R.id.ll_list_view)
    LinearLayout mLayout;
    @BindView(R.id.tv_department_name)
    TextView tv_department_name;
    @BindView(R.id.tv_addr)
    TextView mAddr;

    @BindView(R.id.tv_addr_title1)
    TextView tv_addr_title1;

    @BindView(R.id.tv_return_num)
    TextView txtRreturnNum;

    @BindView(R.id.txt_return_num)
    TextView txt_return_num;
    /**
     * Same instance that createPresenter returns, kept so sendRequest4Data can call it directly.
     */
    private PayRecordDetailPresenter presenter;
    // 缴费流水号
    private String tradeNo;
    // 住院号
    private String hisId;
    // 患者ID、患者姓名
    private String patientId, realName;
    // 就诊卡号
    private String patientCard;
    // 科室名称
    private String departmentName;
    // 金额、缴费类型、发票号
    private String orderAmount, feeType, invoiceNo;
    /**
     * These status codes and the window text come straight from PaidRecordBean, and
     * showRecordDetail compares the codes as strings, not numbers.
     */
    private String orderStatus, window, dataSrc, detailStatus, feeDate, refundNo;
    // 缴费数据
    private ArrayList<PaidDetailBean> payRecordDetailList = new ArrayList<>();
    private PaidRecordBean paidRecord;
    // 缴费记录详情适配器
    private PayRecordDetailAdapter adapter;


    @Override
    protected PayRecordDetailPresenter createPresenter() {
        presenter = new PayRecordDetailPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_record_detail);
        ButterKnife.bind(this);
        showRecordDetail();
    }

    /**
     * Copies the record's fields, plus the separate "patientId" extra, into this activity and only
     * then asks the presenter for the item details. Callers must put a PaidRecordBean under the
     * key "PaidRecordBean", because its fields are read directly.
     */
    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        Intent intent = getIntent();
        if (intent != null) {
            paidRecord = (PaidRecordBean) intent.getSerializableExtra("PaidRecordBean");
            dataSrc = paidRecord.data_src;
            patientCard = paidRecord.patient_card;
            patientId = intent.getStringExtra("patientId");
            realName = paidRecord.real_name;
            hisId = paidRecord.his_id;
            tradeNo = paidRecord.trade_no;
            orderAmount = paidRecord.order_amount;
            feeType = paidRecord.fee_type;
            departmentName = paidRecord.department_name;
            feeDate = paidRecord.fee_date;

            orderStatus = paidRecord.order_status;
            detailStatus = paidRecord.detail_status;
            window = paidRecord.window;
            invoiceNo = paidRecord.invoice_no;
            refundNo = paidRecord.refund_no;
        }

        // Runs after the copy, so getters such as getTradeNo and getHisId already return this
        // record's values when the request starts.
        presenter.getPayRecordDetail();
    }

    /**
     * Reads the fields set in sendRequest4Data, so that must have run first. feeType, tradeNo and
     * dataSrc must be non-null, as must detailStatus for hisSrc records and orderStatus for
     * others, because equals is called on each.
     */
    private void showRecordDetail() {
        //顶部标题
        mTitle.setText("我的缴费凭证");

        mPayRecordType.setText(feeType);
        // The department row is made visible first and hidden again below for appointment or
        // registration fees and for refunded orders, so each call starts from a known state.
        tv_department_name.setVisibility(View.VISIBLE);
        mDepartmentName.setVisibility(View.VISIBLE);
        if(feeType.equals("预约缴费") || feeType.equals("挂号缴费")) {
            tv_department_name.setVisibility(View.GONE);
            mDepartmentName.setVisibility(View.GONE);
        }
        // Prefixes the amount string as given; for example, "35.00" shows as "¥35.00" and no
        // number formatting is applied.
        mPayRecordMoney.setText("" + "¥" + orderAmount);//orderAmount

        mPatientName.setText(realName);//患者姓名
        mPatientCard.setText(patientCard);//就诊卡号
        mDepartmentName.setText(departmentName);//科室名称
        //缴费流水号
        if (tradeNo.equals("")) {
            mOrderTitle.setVisibility(View.GONE);
            mOrderId.setVisibility(View.GONE);
        } else {
            mOrderTitle.setVisibility(View.VISIBLE);
            mOrderId.setVisibility(View.VISIBLE);
            mOrderId.setText(tradeNo);
        }
        mData.setText(feeDate);

        // The refund number row stays hidden unless the refunded branch below finds a non-empty
        // refundNo.
        txtRreturnNum.setVisibility(View.GONE);
        // Records with data_src "hisSrc" are judged by detailStatus alone: "2" means paid and
        // anything else unpaid. Other sources use orderStatus: "2" or "9" paid, "3" refund in
        // progress, "4" refunded, "7" payment error. Any other code leaves the status text as the
        // layout set it.
        if (dataSrc.equals("hisSrc")) {
            if (detailStatus.equals("2"))
                mOrderStatus.setText("已支付");
            else mOrderStatus.setText("未支付");
        } else {
            if (orderStatus.equals("2") || orderStatus.equals("9"))
                mOrderStatus.setText("已支付");
            else if (orderStatus.equals("3"))
                mOrderStatus.setText("退费中");
            else if (orderStatus.equals("4")) {
                mOrderStatus.setText("已退费");
                tv_department_name.setVisibility(View.GONE);
                mDepartmentName.setVisibility(View.GONE);
                txtRreturnNum.setVisibility(View.GONE);
                // refundNo may be null or empty here, and only a real value shows the row; for
                // example, refundNo "R88" displays "R88" beside the refund caption.
                if (refundNo != null && !refundNo.equals("")) {
                    txtRreturnNum.setVisibility(View.VISIBLE);
                    txt_return_num.setText(refundNo);
                }

            } else if (orderStatus.equals("7"))
                mOrderStatus.setText("支付异常");
        }
        // Without a window value only the caption is hidden, and mAddr keeps whatever text it had.
        if (window != null && !window.equals("")) {
            tv_addr_title1.setVisibility(View.VISIBLE);
            mAddr.setText(window);
        } else {
            tv_addr_title1.setVisibility(View.GONE);
        }
        //条形码，由就诊卡号生成
        mBarCode.setImageBitmap(ZXingUtils.createBarcode(this, patientCard, 760, 208, true));

        //缴费记录详情列表
        adapter = new PayRecordDetailAdapter(this, payRecordDetailList);
        mPayRecord.setAdapter(adapter);
    }

    @OnClick({R.id.tv_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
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
    public String getPatientCard() {
        return patientCard;
    }

    @Override
    public String getRealName() {
        return realName;
    }

    @Override
    public String getPatientId() {
        return patientId;
    }

    @Override
    public String getTradeNo() {
        return tradeNo;
    }

    @Override
    public String getHisId() {
        return hisId;
    }

    @Override
    public String getInvoiceNo() {
        return invoiceNo;
    }

    @Override
    public ArrayList<PaidDetailBean> getPayRecordDetailList() {
        return payRecordDetailList;
    }

    @Override
    public void refreshData() {
        // adapter is null until showRecordDetail runs, so a result arriving earlier only updates
        // the list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(int tag, Object object) {
        // The result must be a List of PaidDetailBean. A null list means no detail record, so the
        // whole list section is hidden instead.
        List<PaidDetailBean> list = (List<PaidDetailBean>) object;
        if (list != null) {
            // Clears before adding so a repeated result replaces the rows rather than appending;
            // two results of three items each leave three rows, not six.
            getPayRecordDetailList().clear();
            getPayRecordDetailList().addAll(list);
            refreshData();
        } else {
            //没有该记录  layout消失
            mLayout.setVisibility(View.GONE);
            mPayRecord.setVisibility(View.GONE);
        }
        closeLoading();
    }

    @Override
    public void onFail(int tag, String error) {
        closeLoading();
        showToast(error);
    }
}
