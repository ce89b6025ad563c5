/*
 * Shows one department's schedule days from scheduleMap as cells, each with a date and a status
 * label. It uses the same item layout as the department schedule list, but it leaves the weekday
 * text empty and does not treat the current day differently from other days. Label taps go by
 * position to the listener set with setOnItemClickListener.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HospitalDepartmentSearchDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentSearchDataPagerAdapter.ViewHolder> {


    private Context context;
    private ArrayList<ScheduleMapBean> currentSchedules;
    private int departmentId;
    private HashMap<Integer, ArrayList<ScheduleMapBean>> scheduleMap;
    public HospitalDepartmentSearchDataPagerAdapter(Context context, int departmentId, HashMap<Integer, ArrayList<ScheduleMapBean>> scheduleMap) {
        this.context = context;
        this.departmentId = departmentId;
        this.scheduleMap = scheduleMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.hospital_department_data_pager_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The department's list is read from the map on each bind, the same way getItemCount reads
        // it, so both agree on the size.
        currentSchedules = scheduleMap.get(departmentId);
        ScheduleMapBean scheduleMapBean = currentSchedules.get(position);
        // Shows the clinic date without its first five characters; a shorter string would make
        // substring throw.
        holder.mDepartmentData.setText(scheduleMapBean.getClinic_date().substring(5));
        // The weekday view is cleared on every bind so a reused cell keeps no old text.
        holder.mDepartmentWeek.setText("");
        // Available days get an enabled label in the appointment color whatever their date;
        // unavailable days get a disabled label in the no-number color.
        if (scheduleMapBean.isHave()) {
            holder.mDepartmentType.setEnabled(true);
            holder.mDepartmentType.setText("预约");
            holder.mDepartmentType.setTextColor(context.getResources().getColor(R.color.appointment_text_color));
        } else {
            holder.mDepartmentType.setEnabled(false);
            holder.mDepartmentType.setText("无号");
            holder.mDepartmentType.setTextColor(context.getResources().getColor(R.color.appointment_register_no_number_text_color));
        }
        holder.mDepartmentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value fixed when this cell was bound.
                itemClickListener.onRecyclerViewItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return scheduleMap.get(departmentId).size();

    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_department_data)
        TextView mDepartmentData;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_department_week)
        TextView mDepartmentWeek;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //接口
    public abstract static class setOnRecyclerViewItemClickListener{
        public abstract void onRecyclerViewItemClick(int position);
    }
    /**
     * Receives the status-label taps from every cell.
     */
    private setOnRecyclerViewItemClickListener itemClickListener;
    public void setOnItemClickListener(setOnRecyclerViewItemClickListener listener){
        this.itemClickListener = listener;
    }
}
