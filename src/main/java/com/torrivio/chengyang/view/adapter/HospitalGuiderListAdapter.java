/*
 * Lists ContentNewsBean items as rows that show only each item's title. createView inflates
 * hospital_guider_item when no row is offered for reuse, and otherwise reuses the offered row. The
 * ViewHolder is kept in the row's tag, so the title TextView is looked up once per inflated row
 * rather than on every call.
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

public class HospitalGuiderListAdapter extends MyBaseAdapter<ContentNewsBean> {

    private Context context;

    public HospitalGuiderListAdapter(Context context, List<ContentNewsBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        HospitalGuiderListAdapter.ViewHolder holder;
        // convertView is null when there is no row to reuse; the tag set in this branch is what
        // the else branch reads back.
        if (convertView == null){
            convertView = View.inflate(context, R.layout.hospital_guider_item, null);
            holder = new HospitalGuiderListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else{
            holder = (HospitalGuiderListAdapter.ViewHolder)convertView.getTag();
        }
        ContentNewsBean itembean = getItem(position);
        // The text is set on every call, so a reused row never keeps the title of the item it
        // showed before.
        holder.mHospitalGuiderTitle.setText(itembean.getTitle());

        return convertView;

    }

    //定义listview每个item项显示的信息控件
    static class ViewHolder{

        @BindView(R.id.tv_hospital_guider_title)
        TextView mHospitalGuiderTitle;

        /**
         * ButterKnife.bind fills mHospitalGuiderTitle from the row; it must run before createView
         * touches the field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
