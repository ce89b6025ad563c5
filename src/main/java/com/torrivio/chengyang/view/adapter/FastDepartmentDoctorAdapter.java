/*
 * Lists a department's clinic schedule, one row per day, with a button whose label and enabled
 * state follow that day's status. A caller registers an AppointmentOnClickListener before rows are
 * tapped. Each tap passes the row position back, so the caller looks up the schedule entry itself.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appframe.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.RspFastDepartmentDoctor;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class FastDepartmentDoctorAdapter extends MyBaseAdapter<RspFastDepartmentDoctor.SchedulesBean> {
    private Context mContext;
    private AppointmentOnClickListener mAppointmentListener;

    public void setAppointmentOnClickListener(AppointmentOnClickListener listener) {
        this.mAppointmentListener = listener;
    }
    public FastDepartmentDoctorAdapter(Context context, List<RspFastDepartmentDoctor.SchedulesBean> list) {
        super(list);
        mContext = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.department_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RspFastDepartmentDoctor.SchedulesBean item = getItem(position);
        holder.mTime.setText(item.clinicDate);
        holder.mRemindNumber.setText(item.clinicWeek);
        // An open day gets one of two labels, each with its own color: "挂号" when clinicDate equals
        // today's date from DateUtils, otherwise "预约". The comparison is plain string equality, so
        // both values must use the same format.
        if(item.clinicStatus){
            holder.mAppointment.setEnabled(true);

            if(item.clinicDate.equals(DateUtils.getCurrentDate())){
                holder.mAppointment.setText("挂号");
                holder.mAppointment.setTextColor(mContext.getResources().getColor(R.color.register_text_color));
            }else{
                holder.mAppointment.setText("预约");
                holder.mAppointment.setTextColor(mContext.getResources().getColor(R.color.appointment_text_color));
            }
        }else{
            // A closed day disables the button and shows "无号" in its own color. Enabled state is
            // set in both branches so a recycled row does not keep its old state.
            holder.mAppointment.setEnabled(false);
            holder.mAppointment.setText("无号");
            holder.mAppointment.setTextColor(mContext.getResources().getColor(R.color.appointment_register_no_number_text_color));
        }

        // A disabled view delivers no clicks, so only open days reach the listener. The listener
        // must already be set by then, because the field is called directly.
        holder.mAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppointmentListener.setAppointmentOnClickListener(position);
            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.tv_department_appointment_time)
        TextView mTime;
        @BindView(R.id.tv_remind_number)
        TextView mRemindNumber;
        @BindView(R.id.tv_appointment)
        TextView mAppointment;

        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
        }
    }
    public interface AppointmentOnClickListener {
        void setAppointmentOnClickListener(int position);
    }

}
