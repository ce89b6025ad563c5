/*
 * Turns InspectBean items into report rows showing the item content, its result, a high or low
 * arrow and the reference text. createView reuses a recycled row when one is passed in and takes
 * its ViewHolder from the row tag. Otherwise it inflates check_report_details_item3 and builds a
 * new holder, which ButterKnife binds. Every call rewrites all four views, so a reused row never
 * keeps the previous item's data.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.InspectBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 检验结果详情报告 适配器
 */

public class PatientReportDetailsInfoAdapter extends MyBaseAdapter<InspectBean>{

    /**
     * Only used to inflate the row layout.
     */
    private Context context;

    public PatientReportDetailsInfoAdapter(Context context, List<InspectBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder= null;
        if(convertView==null){
            convertView=View.inflate(context, R.layout.check_report_details_item3, null);
            viewHolder =new ViewHolder(convertView);
            // Storing the holder as the tag is what lets the else branch recover it when the same
            // view comes back for another position.
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        //获取元素
        InspectBean inspectBean=getItem(position);
        viewHolder.mCheckName.setText(inspectBean.getInspect_content());
        viewHolder.mCheckValue.setText(inspectBean.getInspect_result());
        // Only the exact strings "偏高" (high) and "偏低" (low) show an arrow, up or down. Each branch
        // sets VISIBLE because a recycled row may have had the arrow hidden.
        if(inspectBean.getResultLev().equals("偏高")){
            viewHolder.mCheckStatus.setVisibility(View.VISIBLE);
            viewHolder.mCheckStatus.setImageResource(R.drawable.icon_report_up_arrow);
        }else if(inspectBean.getResultLev().equals("偏低")){
            viewHolder.mCheckStatus.setVisibility(View.VISIBLE);
            viewHolder.mCheckStatus.setImageResource(R.drawable.icon_report_down_arrow);
        }else {
            // INVISIBLE hides an arrow left over from the row's previous item while keeping its
            // space in the layout.
            viewHolder.mCheckStatus.setVisibility(View.INVISIBLE);
        }
        viewHolder.mCheckRef.setText(inspectBean.getReference());
        return convertView;
    }


    /**
     * Caches the row's views so a reused row needs no new lookups. ButterKnife.bind in the
     * constructor fills the fields through the matching _ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_check_name)
        TextView mCheckName;
        @BindView(R.id.tv_check_value)
        TextView mCheckValue;
        @BindView(R.id.iv_checked_status)
        ImageView mCheckStatus;
        @BindView(R.id.tv_check_ref)
        TextView mCheckRef;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
