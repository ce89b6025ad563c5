/*
 * Turns a list of ContentNewsBean into rows showing each title, inflated from
 * hospital_navigation_item. createView builds a ViewHolder only for a newly inflated row and keeps
 * it in the row's tag, so a reused row skips the view lookup and only has its text replaced.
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

public class HospitalNavigationListAdapter extends MyBaseAdapter<ContentNewsBean> {

    private Context context;

    public HospitalNavigationListAdapter(Context context, List<ContentNewsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // No reusable row is offered here, so one is inflated and its holder stored in the tag.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_navigation_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            // Every row this adapter inflates carries a ViewHolder tag, which makes this cast
            // hold.
            holder = (ViewHolder)convertView.getTag();
        }
        ContentNewsBean itemBean = getItem(position);
        // Set unconditionally so a reused row does not show a stale title.
        holder.mHospitalNavigationTitle.setText(itemBean.getTitle());

        return convertView;

    }

    //定义listview每个item项显示的信息控件
    static class ViewHolder{

        @BindView(R.id.tv_hospital_navigation_title)
        TextView mHospitalNavigationTitle;

        ViewHolder(View view)
        {
            // Fills mHospitalNavigationTitle from the row; createView relies on this having run.
            ButterKnife.bind(this, view);
        }
    }
}
