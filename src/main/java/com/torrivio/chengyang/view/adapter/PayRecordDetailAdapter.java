/*
 * Turns PaidDetailBean items into rows of item name, unit price, quantity and charge. Recycled
 * rows are reused through a ViewHolder kept in the view's tag, created and bound only when a new
 * row is inflated. Every call rewrites all four views.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PaidDetailBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 缴费明细  适配器
 */

public class PayRecordDetailAdapter extends MyBaseAdapter<PaidDetailBean> {

    /**
     * Only used to inflate pay_record_detail_item.
     */
    private Context context;

    public PayRecordDetailAdapter(Context context, List<PaidDetailBean> data) {
        super(data);
        this.context = context;
    }

    /**
     * Price and charge are shown as received with "元" appended. The amount must be numeric: it is
     * parsed as a double and cast to int, which truncates, so "2.0" and "2.7" both show 2.
     */
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pay_record_detail_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //获取元素
        PaidDetailBean paidRecordBean = getItem(position);

        //缴费名称
        viewHolder.mPayRecordName.setText(paidRecordBean.getItem_name());
        //单价
        viewHolder.mPayRecordPriceFee.setText(paidRecordBean.getPrice() + "元");
        //数量
        viewHolder.mPayRecordNumber.setText(((int) Double.parseDouble(paidRecordBean.getAmount())) + "");
        //费用
        viewHolder.mPayRecordMoney.setText(paidRecordBean.getCharges() + "元");


        return convertView;
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class.
     */
    static class ViewHolder {
        //缴费名称
        @BindView(R.id.tv_pay_record_name)
        TextView mPayRecordName;
        //单价
        @BindView(R.id.tv_pay_record_price)
        TextView mPayRecordPriceFee;
        //数量
        @BindView(R.id.tv_pay_record_number)
        TextView mPayRecordNumber;
        //金额
        @BindView(R.id.tv_pay_record_money)
        TextView mPayRecordMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
