/*
 * Lists doctors with how many people wait for each, filling two text views per row from a
 * WaitPeopleBean.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.WaitPeopleBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class WaitingPeopleAdapter extends MyBaseAdapter<WaitPeopleBean> {
    private Context context;

    public WaitingPeopleAdapter(Context context, List<WaitPeopleBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder tagged only when none is passed in for reuse;
        // otherwise the tagged holder is reused without new lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.waiting_pop_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem is called once for each text view, and both calls read the bean at this
        // position.
        holder.itemPopName.setText(getItem(position).getDoctor_name());
        holder.itemPopWait.setText(getItem(position).getWaiting_person());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_pop_name)
        TextView itemPopName;
        @BindView(R.id.item_pop_wait)
        TextView itemPopWait;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
