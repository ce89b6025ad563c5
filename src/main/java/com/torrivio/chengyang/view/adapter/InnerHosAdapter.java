/*
 * Lists DayFeeBean records as rows of five texts: date, ward number, bed number, total amount and
 * sheet number, inflated from item_inhos_fee. A newly inflated row gets a ViewHolder stored in its
 * tag and a reused row returns it, so each row's five views are looked up only once. Each call
 * copies the item's fields straight into the holder's TextViews.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DayFeeBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class InnerHosAdapter extends MyBaseAdapter<DayFeeBean> {

    private Context context;

    public InnerHosAdapter(Context context, List<DayFeeBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No row to reuse, so one is inflated and tagged with its holder for later calls.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_inhos_fee, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            // Every row this adapter makes is tagged with this holder type, so the cast holds.
            holder = (ViewHolder)convertView.getTag();
        }
        DayFeeBean itembean = getItem(position);
        // All five texts are written on every call, so a reused row never shows a value left from
        // another position.
        holder.txt_hos_time.setText(itembean.inhospital_date);
        holder.ward_num.setText(itembean.ward_num);
        holder.bed_num.setText(itembean.bed_num);
        holder.totle_amt.setText(itembean.totle_amt);
        holder.sheet_no.setText(itembean.sheet_no);
        return convertView;

    }

    //定义listview每个item项显示的信息控件
    static class ViewHolder{

        @BindView(R.id.txt_hos_time)
        TextView txt_hos_time;
        @BindView(R.id.ward_num)
        TextView ward_num;
        @BindView(R.id.bed_num)
        TextView bed_num;
        @BindView(R.id.totle_amt)
        TextView totle_amt;
        @BindView(R.id.sheet_no)
        TextView sheet_no;

        public ViewHolder(View view) {
            // Fills all five annotated TextViews from the row before createView writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
