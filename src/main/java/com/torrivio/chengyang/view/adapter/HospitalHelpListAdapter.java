/*
 * Shows ContentNewsBean items as rows of title text inflated from hospital_help_item. A new row
 * gets a ViewHolder stored in its tag; a reused row hands that holder back, so only the text is
 * updated per position.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ContentNewsBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class HospitalHelpListAdapter extends MyBaseAdapter<ContentNewsBean> {

    private Context context;

    public HospitalHelpListAdapter(Context context, List<ContentNewsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no row to reuse, so a new one is built and tagged.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_help_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            // Safe to cast only because every row this adapter inflates is tagged with this
            // ViewHolder in the branch above.
            holder = (ViewHolder)convertView.getTag();
        }
        ContentNewsBean itemBean = getItem(position);
        // Overwrites the text each time, so a reused row shows this position's title rather than a
        // previous one.
        holder.mHospitalNavigationTitle.setText(itemBean.getTitle());

        return convertView;

    }

    //定义listview每个item项显示的信息控件
    static class ViewHolder{

        @BindView(R.id.tv_hospital_help_title)
        TextView mHospitalNavigationTitle;

        ViewHolder(View view)
        {
            // Looks up tv_hospital_help_title in the row and stores it in
            // mHospitalNavigationTitle.
            ButterKnife.bind(this, view);
        }
    }
}
