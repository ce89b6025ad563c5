/*
 * Lists CategoryBean department names and highlights at most one row, the one whose position
 * equals selectedIndex. Callers change the highlight with setSelectedItemIndex, which redraws the
 * list. createView then gives the selected row a visible line and a white background, and every
 * other row a hidden line and a transparent background.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.CategoryBean;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class HospitalFirstDepartmentAdapter extends MyBaseAdapter<CategoryBean>{

    /**
     * -1 matches no position, so nothing is highlighted until a selection is made.
     */
    private int selectedIndex = -1;
    private Context context;
    public HospitalFirstDepartmentAdapter(Context context, ArrayList<CategoryBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.hospital_first_department_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CategoryBean item = getItem(position);
        // Both branches set both properties because a recycled row may still carry the previous
        // row's highlight.
        if(selectedIndex == position){
            holder.mViewLine.setVisibility(View.VISIBLE);
            holder.mDepartmentItem.setBackgroundColor(Color.WHITE);
        }else{
            holder.mViewLine.setVisibility(View.GONE);
            holder.mDepartmentItem.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.mDepartmentName.setText(item.getCategory_name());
        return convertView;
    }

    public void setSelectedItemIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
        // Redraws after storing the index so that both the old and the new selected rows update.
        this.notifyDataSetChanged();
    }
    static class ViewHolder {
        @BindView(R.id.view_line)
        View mViewLine;
        @BindView(R.id.doctor_department_icon)
        CircleImage mDepartmentIcon;
        @BindView(R.id.doctor_department)
        TextView mDepartmentName;
        @BindView(R.id.ll_department_item)
        LinearLayout mDepartmentItem;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
