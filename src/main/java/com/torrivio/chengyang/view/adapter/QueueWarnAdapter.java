/*
 * Lists queue reminders, one row per QueueClinicBean, showing the patient's real name, card
 * number, department and clinic date. createView inflates item_queue_warn only when no recycled
 * view is given. Otherwise it reuses the ViewHolder stored in the view's tag. ButterKnife fills
 * the holder's fields when the holder is built.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.QueueClinicBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class QueueWarnAdapter extends MyBaseAdapter<QueueClinicBean> {

    private Context context;

    public QueueWarnAdapter(Context context, List<QueueClinicBean> data){
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView==null){
            convertView = View.inflate(context, R.layout.item_queue_warn,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // All four texts are set from the bean's fields on every bind, so no value from a recycled
        // row survives.
        QueueClinicBean bean = getItem(position);
        holder.tv_patient_name.setText(bean.real_name);
        holder.txt_num.setText(bean.patient_card);
        holder.txt_department.setText(bean.department_name);
        holder.txt_time.setText(bean.clinic_date);
        return convertView;
    }

    /**
     * Built once per inflated row and kept in the row's tag. Its fields are filled by the matching
     * ViewBinding class.
     */
    static class ViewHolder{
        @BindView(R.id.tv_patient_name)
        TextView tv_patient_name;
        @BindView(R.id.txt_num)
        TextView txt_num;
        @BindView(R.id.txt_department)
        TextView txt_department;
        @BindView(R.id.txt_time)
        TextView txt_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
