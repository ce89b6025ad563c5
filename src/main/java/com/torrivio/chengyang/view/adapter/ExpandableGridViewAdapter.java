/*
 * Shows visit times as a grid of text cells and marks at most one of them as selected. The owner
 * sets the selected index with setPosition, and each createView compares it to the row position.
 * The initial value, -1, matches no row.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.VisitBean;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

public class ExpandableGridViewAdapter extends MyBaseAdapter<VisitBean> {

    private Context mContext;
    private int selectedPosition = -1;

    public void setPosition(int position) {
        selectedPosition = position;
    }

    public int getPosition() {
        return selectedPosition;
    }

    public ExpandableGridViewAdapter(ArrayList<VisitBean> list, Context context) {
        super(list);
        mContext = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.expand_list_view_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else{
            holder = (ViewHolder) convertView.getTag( );
        }

        // Both branches set the state, because a recycled cell may still be marked selected from
        // its last position.
        if(selectedPosition == position) {
            holder.mSelectData.setSelected(true);
        } else {
            holder.mSelectData.setSelected(false);
        }
        String time = getItem(position).getVisit_time();
        // Inserts a colon after the first two characters, so "0930" becomes "09:30". The time must
        // have at least two characters, or substring throws.
        String format_time = time.substring(0, 2) + ":" + time.substring(2);

        holder.mSelectData.setText(format_time);
        return convertView;
    }


    static class ViewHolder{
        @BindView(R.id.tv_select_data)
        TextView mSelectData;
        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
        }
    }
}
