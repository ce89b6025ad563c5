/*
 * Lists DepartmentBean items as rows showing each department name, inflated from the
 * hospital_first_department_item layout. A newly inflated row gets a ViewHolder kept in its tag,
 * and a reused row returns it, so lookups happen once per row. Only the name is set per position;
 * the icon keeps whatever the layout gives it.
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
import com.torrivio.chengyang.bean.DepartmentBean;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class HospitalSecondDepartmentAdapter extends MyBaseAdapter<DepartmentBean> {

    private Context context;

    /**
     * Takes an ArrayList, unlike the sibling adapters that accept any List.
     */
    public HospitalSecondDepartmentAdapter(Context context, ArrayList<DepartmentBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No row to reuse, so inflate one and store its holder in the tag.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_first_department_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder)convertView.getTag();
        }
        DepartmentBean itembean = getItem(position);
        // Set on every call so a reused row shows this position's department name.
        holder.mDepartmentName.setText(itembean.getDepartment_name());

        return convertView;

    }


    //定义listview每个item项显示的信息控件
    static class ViewHolder{
        @BindView(R.id.doctor_department_icon)
        ImageView mDepartmentIcon;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;



        ViewHolder(View view) {
            // Fills both mDepartmentIcon and mDepartmentName, though createView only writes to the
            // name.
            ButterKnife.bind(this, view);
        }
    }
}
