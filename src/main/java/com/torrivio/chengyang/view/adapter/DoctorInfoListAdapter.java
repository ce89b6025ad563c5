/*
 * Shows a simple doctor list, each row holding a photo, a name and an optional job title from a
 * DoctorBean. Rows are reused through a ViewHolder kept in the view tag and bound by ButterKnife.
 * Photos are loaded through the VolleyImageLoad singleton.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appnetframe.network.framework.imagetools.VolleyImageLoad;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DoctorBean;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class DoctorInfoListAdapter extends MyBaseAdapter<DoctorBean> {

    private Context context;

    public DoctorInfoListAdapter(Context cxt, List<DoctorBean> mData) {
        super(mData);
        this.context = cxt;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound. Recycled rows reuse the holder stored in their
        // tag.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.doctor_info_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DoctorBean item = getItem(position);
        // A null photo URL is replaced by an empty string before the request. The same default
        // doctor drawable is passed for both drawable arguments.
        VolleyImageLoad.getInstance().get(item.getPhoto() == null ? "" : item.getPhoto(), viewHolder.mDoctorLogo,
                R.drawable.pic_default_doctor, R.drawable.pic_default_doctor);
        viewHolder.mDoctorName.setText(item.getDoctor_name());
        // An empty title hides the view but keeps its space. Visibility is set on every bind, so a
        // recycled row never shows a stale title.
        if (TextUtils.isEmpty(item.getCli_job_title())) {
            viewHolder.mDoctorType.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mDoctorType.setVisibility(View.VISIBLE);
            viewHolder.mDoctorType.setText(item.getCli_job_title());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ci_doctor_logo)
        CircleImage mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type)
        TextView mDoctorType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
