/*
 * Lists registration records, one row per RegisterDetailBean, showing department, clinic type,
 * doctor name and photo, plus a button labelled by record type. Taps on the button go to the
 * FastAppointmentOnClickListener set through setFastAppointmentOnClick. That listener receives
 * only the row position and must be registered before any tap.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.RegisterDetailBean;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class FasterAppointmentAdapter extends MyBaseAdapter<RegisterDetailBean> {
    private FastAppointmentOnClickListener mFastAppointmentListener;
    private Context mContext;

    public void setFastAppointmentOnClick(FastAppointmentOnClickListener listener) {
        this.mFastAppointmentListener = listener;
    }

    public FasterAppointmentAdapter(Context context, List<RegisterDetailBean> list) {
        super(list);
        mContext = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.faster_appointment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag( );
        }

        RegisterDetailBean registerDetailBean = getItem(position);
        holder.mDepartmentName.setText(registerDetailBean.getDepartment_name());
        holder.mDepartmentType.setText(registerDetailBean.getClinic_type());
        holder.mDoctorName.setText(registerDetailBean.getDoctor_name() == null ? "" : registerDetailBean.getDoctor_name());

        // Glide loads the photo into the round image, using an empty URL in place of null. It
        // shows the default doctor picture while loading and skips the fade animation.
        Glide.with(mContext).load(registerDetailBean.getPhoto() == null ? "" : registerDetailBean.getPhoto()).dontAnimate().placeholder(R.drawable.pic_default_doctor).into(holder.mDoctorLogo);

        // Type "2" labels the button "快捷挂号", and any other type gets "快捷预约". getType must not
        // return null here, since equals is called on its result.
        if(registerDetailBean.getType().equals("2")){
            holder.mFasterAppointment.setText("快捷挂号");
        } else {
            holder.mFasterAppointment.setText("快捷预约");
        }

        // The listener is replaced on every bind, so a recycled button reports this row's
        // position, captured through the final parameter.
        holder.mFasterAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFastAppointmentListener.fastAppointmentOnClickListener(position);
            }
        });

        return convertView;

    }

    static class ViewHolder{
        @BindView(R.id.iv_doctor_logo)
        CircleImage mDoctorLogo;
        @BindView(R.id.tv_department_name)
        TextView mDepartmentName;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.btn_faster_appointment)
        Button mFasterAppointment;

        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
        }

    }


    public interface FastAppointmentOnClickListener {
        void fastAppointmentOnClickListener(int position);
    }
}
