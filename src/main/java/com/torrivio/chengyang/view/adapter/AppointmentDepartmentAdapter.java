/*
 * Shows a doctor's schedule entries as rows with a clinic time and an appointment button that
 * reports its row position to a caller-supplied listener. createView recycles or inflates the row,
 * then writes the time and resets the button on every call. The listener is a field set through
 * setAppointmentOnClickListener, which has to happen before any button is tapped because the click
 * handler calls it directly.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class AppointmentDepartmentAdapter extends MyBaseAdapter<DoctorScheduleBean> {

    private Context mContext;
    private AppointmentOnClickListener appointmentListener;

    public AppointmentDepartmentAdapter(Context context, List<DoctorScheduleBean> datas) {
        super(datas);
        mContext = context;
    }

    public interface AppointmentOnClickListener {
         void setAppointmentOnClickListener(int position);
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.department_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorScheduleBean scheduleBean = getItem(position);
        holder.mTime.setText(scheduleBean.getClinic_time());
        // Enabled state, label and colour are restored on every bind so a recycled row never keeps
        // another row's button state.
        holder.mAppointment.setEnabled(true);
        holder.mAppointment.setText("预约");
        holder.mAppointment.setTextColor(mContext.getResources().getColor(R.color.appointment_text_color));
        // A new handler is attached on each bind and captures the current position; keeping the
        // old one would report the row this view showed before.
        holder.mAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appointmentListener.setAppointmentOnClickListener(position);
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


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setAppointmentOnClickListener(AppointmentOnClickListener listener) {
        this.appointmentListener = listener;
    }
}
