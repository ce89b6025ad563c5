/*
 * Builds payment history rows from PaidRecordBean items: fee type, amount to two decimals, patient
 * name, card number, trade number, date, a status label and an optional refund line. When a refund
 * code is present it decides the status text; otherwise getStatusLabel maps the order status
 * through two parallel string arrays. A fee-detail link appears only for order status "2" or "9".
 * That link reports the row position to the listener given to setOnClickFeeDetailListener.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PaidRecordBean;
import com.torrivio.jiyifuyuan.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 缴费记录  适配器
 */
public class PayRecordAdapter extends MyBaseAdapter<PaidRecordBean>{
    private Context context;
    /**
     * Read at click time, not at bind time, so it must be set before a fee-detail link is tapped.
     */
    private OnClickFeeDetailListener clickListener;
    public PayRecordAdapter(Context context, List<PaidRecordBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder= null;
        if(convertView==null){
            convertView=View.inflate(context, R.layout.pay_record_history_item, null);
            viewHolder =new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        //获取元素
        PaidRecordBean paidRecordBean=getItem(position);
        //缴费类型
        viewHolder.mPayRecordType.setText(paidRecordBean.getFee_type());
        // order_amount must parse as a double. The "0.00" pattern gives two places, e.g. "12.5"
        // becomes "12.50" and "3" becomes "3.00", before filling the mph_money_fee string.
        viewHolder.mPayMoney.setText(context.getString(R.string.mph_money_fee,new DecimalFormat("0.00").format(Double.parseDouble(paidRecordBean.getOrder_amount()))));
        viewHolder.mPatientName.setText(paidRecordBean.getReal_name());
        //卡号 或者身份证（脱敏）
        if(paidRecordBean.getPatient_card().length() == 18){
            viewHolder.mPatientHospitalCard.setText(StringUtils.hideMiddleString(paidRecordBean.getPatient_card(), 4, 4));
        }else{
            viewHolder.mPatientHospitalCard.setText(paidRecordBean.getPatient_card());
        }

        //流水号
        viewHolder.mOrderNumber.setText(paidRecordBean.getTrade_no());
        //时间
        viewHolder.mPatientData.setText(paidRecordBean.getFee_date());

        // A non-empty refund_no takes priority over order_status. "1" shows application succeeded,
        // "2" refund succeeded, "3" refund failed, and any other value unknown.
        if(paidRecordBean.getRefund_no() != null && !"".equals(paidRecordBean.getRefund_no())){
            if("1".equals(paidRecordBean.getRefund_no())){
                viewHolder.mPayFeeState.setText("申请成功");
            }else if("2".equals(paidRecordBean.getRefund_no())){
                viewHolder.mPayFeeState.setText("退款成功");
            }else if("3".equals(paidRecordBean.getRefund_no())){
                viewHolder.mPayFeeState.setText("退款失败");
            }else{
                viewHolder.mPayFeeState.setText("未知");
            }
        } else{
            viewHolder.mPayFeeState.setText(getStatusLabel(paidRecordBean.getOrder_status()));
        }

        // Both branches set all three refund views so a recycled row never keeps an earlier item's
        // refund line. tv_order_payback shows the refund_no value itself.
        if(paidRecordBean.getRefund_no() != null && !"".equals(paidRecordBean.getRefund_no())){
            viewHolder.view_line22.setVisibility(View.VISIBLE);
            viewHolder.tv_payback.setVisibility(View.VISIBLE);
            viewHolder.tv_order_payback.setVisibility(View.VISIBLE);
            viewHolder.tv_order_payback.setText(paidRecordBean.getRefund_no());
        } else {
            viewHolder.view_line22.setVisibility(View.GONE);
            viewHolder.tv_payback.setVisibility(View.GONE);
            viewHolder.tv_order_payback.setVisibility(View.GONE);
        }

        // Every other status hides the link but keeps its space. The visible branch installs a new
        // listener on each bind, so a recycled row reports the position it now shows.
        if (!paidRecordBean.getOrder_status().equals("2") && !paidRecordBean.getOrder_status().equals("9")) {
            viewHolder.mFeeDetail.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mFeeDetail.setVisibility(View.VISIBLE);
            viewHolder.mFeeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClickFeeDetail(position);
                }
            });
        }

        return convertView;
    }

    public void setOnClickFeeDetailListener(OnClickFeeDetailListener listener){
        clickListener = listener;
    }

    static class ViewHolder {
        //缴费类型
        @BindView(R.id.tv_pay_record_type)
        TextView mPayRecordType;
        //缴纳金额
        @BindView(R.id.tv_pay_money)
        TextView mPayMoney;
        //就诊人
        @BindView(R.id.tv_patient_name_content)
        TextView mPatientName;
        //就诊卡号
        @BindView(R.id.tv_patient_hospital_card_content)
        TextView mPatientHospitalCard;
        //订单号
        @BindView(R.id.tv_patient_order_number_content)
        TextView mOrderNumber;
        //就诊时间
        @BindView(R.id.tv_patient_data_content)
        TextView mPatientData;
        //支付费用状态
        @BindView(R.id.tv_pay_fee_state)
        TextView mPayFeeState;
        //费用详情
        @BindView(R.id.tv_fee_detail)
        TextView mFeeDetail;
        @BindView(R.id.view_line22)
        View view_line22;
        @BindView(R.id.tv_patient_order_number_payback)
        TextView tv_payback;
        @BindView(R.id.tv_patient_order_number_content_payback)
        TextView tv_order_payback;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickFeeDetailListener{
        public void onClickFeeDetail(int position);
    }

    /**
     * Finds statusCode among my_payment_history_key and returns the entry at the same index of
     * my_payment_history_value. With no match the loop leaves i at the key count, so i - 1 picks
     * the last value. For example, with three keys and no match, i is 3 and payStateValues[2] is
     * returned.
     */
    private String getStatusLabel(String statusCode) {
        Resources res = context.getResources();
        String[] payStateKeys = res.getStringArray(R.array.my_payment_history_key);
        String[] payStateValues = res.getStringArray(R.array.my_payment_history_value);
        int i = 0;
        String statusLabel;
        for(String key : payStateKeys) {
            if(key.equals(statusCode)){
                statusLabel = payStateValues[i];
                return statusLabel;
            }
           i++;
        }

        statusLabel = payStateValues[i - 1];
        return statusLabel;
    }
}
