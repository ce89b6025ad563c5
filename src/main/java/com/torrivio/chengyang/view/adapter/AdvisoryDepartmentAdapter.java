/*
 * Lists RspDoctorAdvisory items as rows that show only each item's department name. createView
 * reuses a recycled row when one is passed in, otherwise inflates the row layout and stores a
 * ViewHolder as its tag; the holder's constructor fills the title field through ButterKnife. The
 * held context is used only for inflation.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.RspDoctorAdvisory;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class AdvisoryDepartmentAdapter extends MyBaseAdapter<RspDoctorAdvisory> {

    private Context context;

    public AdvisoryDepartmentAdapter(Context context, List<RspDoctorAdvisory> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available to recycle; otherwise the holder saved as
        // the tag is read back, which avoids repeating the view lookup.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.hospital_advisory_department_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RspDoctorAdvisory advisory = getItem(position);

        holder.mHospitalAdvisoryDepartmentTitle.setText(advisory.departmentname);

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_hospital_advisory_department_title)
        TextView mHospitalAdvisoryDepartmentTitle;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
