/*
 * Shows PaidRecordBean items as compact payment rows with fee type, update time and the order
 * amount prefixed by "￥". A tap anywhere on the row's content layout goes to the listener given to
 * setOnClickFeeDetailListener. Rows are reused through a ViewHolder stored as the view's tag,
 * which is created only when a new row is inflated.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PaidRecordBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class PaymentRecordAdapter extends MyBaseAdapter<PaidRecordBean> {
    private Context context;
    /**
     * Read only when a row is tapped, so it must be set before the list is touched.
     */
    private OnClickFeeDetailListener clickListener;

    public PaymentRecordAdapter(Context context, List<PaidRecordBean> data) {
        super(data);
        this.context = context;
    }


    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder= null;
        if(convertView==null){
            convertView=View.inflate(context, R.layout.payment_list_item, null);
            viewHolder =new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        final PaidRecordBean paidRecordBean=getItem(position);
        viewHolder.mFeeType.setText(paidRecordBean.getFee_type());
        viewHolder.mUpdateTime.setText(paidRecordBean.getUpdate_time());
        // The amount string is shown as received, with no decimal formatting.
        viewHolder.mOrderTotal.setText("￥" + paidRecordBean.getOrder_amount());

        // A new listener on every bind makes a recycled row report the position it now shows,
        // captured through the final parameter.
        viewHolder.mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickFeeDetail(position);
            }
        });


        return convertView;
    }

    public void setOnClickFeeDetailListener(OnClickFeeDetailListener listener){
        clickListener = listener;
    }



    static class ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout mLayout;
        @BindView(R.id.tv_fee_type)
        TextView mFeeType;
        @BindView(R.id.tv_hospital_name)
        TextView mHospitalName;
        @BindView(R.id.tv_update_time)
        TextView mUpdateTime;
        @BindView(R.id.tv_order_total)
        TextView mOrderTotal;

        public ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The argument is the adapter position of the tapped row.
     */
    public interface OnClickFeeDetailListener{
        public void onClickFeeDetail(int position);
    }


}
