/*
 * Lists the items of an unpaid record. Each row shows the item name, price and whole-number
 * quantity from a PaidDetailBean, and rows are inflated once and reused through the holder stored
 * as the view's tag.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PaidDetailBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class UnPayRecordDetailAdapter extends MyBaseAdapter<PaidDetailBean>{
    private Context context;
    public UnPayRecordDetailAdapter(Context context, List<PaidDetailBean> data){
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_unpay_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PaidDetailBean item = getItem(position);
        holder.mPayRecordName.setText(item.getItem_name());
        // The whole price string, from index 0 to its length, is passed to getHighLightText
        // together with the money_color resource.
        holder.mPayRecordPriceFee.setText(StringUtils.getHighLightText(item.getPrice(), context.getResources().getColor(R.color.money_color), 0, item.getPrice().length()));
        // The amount string is parsed as a double and cast to int, which drops the fraction: "2.0"
        // shows as 2, and "2.7" also shows as 2.
        holder.mPayRecordNumber.setText("数量：" + (int) Double.parseDouble(item.getAmount()));
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.txt_name)
        TextView mPayRecordName;
        @BindView(R.id.tv_money)
        TextView mPayRecordPriceFee;
        @BindView(R.id.txt_num)
        TextView mPayRecordNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
