/*
 * Lists MyDoctorBean entries through a plain BaseAdapter that finds its views by id instead of
 * through ButterKnife. getCount and getItem read the list passed to the constructor. getView
 * inflates a row only when none is offered for reuse, caching the found views in a
 * DoctorViewHolder tag. Each bind then writes the doctor's name, job title and clinic type, and
 * sets a listener on the chat view.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torrivio.chengyang.bean.MyDoctorBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class MyDoctorAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the caller's later edits change what the adapter reports.
     */
    List<MyDoctorBean> doctors;

    public MyDoctorAdapter(Context context,List<MyDoctorBean> doctors) {
        this.context = context;
        this.doctors = doctors;
    }
    @Override
    public int getCount() {
        return doctors.size();
    }

    @Override
    public Object getItem(int position) {
        return doctors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids do not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DoctorViewHolder holder = null;
        // On a fresh row the four views are looked up once and kept in the holder. Reused rows
        // read them back from the tag.
        if(convertView == null){
            // Inflating with a null parent means the root's layout parameters from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_patient, null);
            holder = new DoctorViewHolder();
            holder.doctorName = (TextView) convertView.findViewById(R.id.real_name);
            // The job title is written into the view with id txt_gender, as mapped here.
            holder.jobTitle = (TextView) convertView.findViewById(R.id.txt_gender);
            holder.clinicType = (TextView) convertView.findViewById(R.id.txt_clinic_type);
            holder.chatButton = (TextView) convertView.findViewById(R.id.txt_chat);
            convertView.setTag(holder);
        }else{
            holder = (DoctorViewHolder) convertView.getTag();
        }

        MyDoctorBean bean = doctors.get(position);
        holder.doctorName.setText(bean.doctor_name);
        holder.jobTitle.setText(bean.cli_job_title);
        holder.clinicType.setText(bean.clinic_type);
        // A new listener is set on every bind, replacing the one from the row's previous use.
        holder.chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    /**
     * Caches the four views found in one inflated row.
     */
    private class DoctorViewHolder{
        TextView doctorName;
        TextView jobTitle;
        TextView clinicType;
        TextView chatButton;
    }
}
