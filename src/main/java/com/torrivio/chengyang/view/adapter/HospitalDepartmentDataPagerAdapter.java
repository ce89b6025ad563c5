/*
 * Shows one department's clinic schedule as a list of day cells, each with a date, a weekday and a
 * status label. Both the item count and each bound row read the department's list from scheduleMap
 * on every call, so changes to that shared map appear after a notify call. A tap on the status
 * label passes the row position to the listener given through setOnItemClickListener.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HospitalDepartmentDataPagerAdapter extends RecyclerView.Adapter<HospitalDepartmentDataPagerAdapter.ViewHolder> {


    private Context context;
    private ArrayList<ScheduleMapBean> currentSchedules;
    private int departmentId;
    private HashMap<Integer, ArrayList<ScheduleMapBean>> scheduleMap;
    public HospitalDepartmentDataPagerAdapter(Context context, int departmentId, HashMap<Integer, ArrayList<ScheduleMapBean>> scheduleMap) {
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
        // The list for departmentId is looked up again here rather than cached, so it always
        // matches what getItemCount counted.
        currentSchedules = scheduleMap.get(departmentId);
        ScheduleMapBean scheduleMapBean = currentSchedules.get(position);
        // Drops the first five characters of the clinic date, so that string must be at least five
        // characters long.
        holder.mDepartmentData.setText(scheduleMapBean.getClinic_date().substring(5));
        holder.mDepartmentWeek.setText(DateUtils.getWeek(scheduleMapBean.getClinic_date()));
        // Days with numbers left get an enabled label in one color: one text when the clinic date
        // equals the current date string, and another text for other days. Days without numbers
        // get a disabled label in the no-number color.
        if (scheduleMapBean.isHave()) {
            holder.mDepartmentType.setEnabled(true);
            if(scheduleMapBean.getClinic_date().equals(DateUtils.getCurrentDate())) {
                holder.mDepartmentType.setText("挂号");
                holder.mDepartmentType.setTextColor(context.getResources().getColor(R.color.appointment_text_color));
            }else{
                holder.mDepartmentType.setText("预约");
                holder.mDepartmentType.setTextColor(context.getResources().getColor(R.color.appointment_text_color));
            }
        } else {
            holder.mDepartmentType.setEnabled(false);
            holder.mDepartmentType.setText("无号");
            holder.mDepartmentType.setTextColor(context.getResources().getColor(R.color.appointment_register_no_number_text_color));
        }

        // The click listener goes on the label, not the whole row, and position is fixed at bind
        // time.
        holder.mDepartmentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Receives status-label taps; it is set through setOnItemClickListener.
     */
    private setOnRecyclerViewItemClickListener itemClickListener;
    public void setOnItemClickListener(setOnRecyclerViewItemClickListener listener){
        this.itemClickListener = listener;
    }
}
