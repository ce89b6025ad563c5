/*
 * Shows each department search result as a row with its name and its building-plus-floor address.
 * Rows reuse a holder stored in the view's tag, so views are looked up only when a row is first
 * inflated.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DepartmentBusynessBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class DepartSearchAdapter extends MyBaseAdapter<DepartmentBusynessBean> {

    /**
     * Used only to inflate row layouts.
     */
    private Context context;

    public DepartSearchAdapter(Context context,List<DepartmentBusynessBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.depart_search_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DepartmentBusynessBean bean = getItem(position);
        viewHolder.departNameIten.setText(bean.getDepartment_name());
        // Building name and floor index are joined by string concatenation, with no separator
        // between them.
        viewHolder.departAddrItem.setText(bean.getBuilding_name()+bean.getFloor_index());

        return convertView;
    }

    /**
     * Its views are found by ButterKnife.bind in the constructor, through the matching
     * _ViewBinding class.
     */
    static class ViewHolder {

        @BindView(R.id.depart_name_iten)
        TextView departNameIten;
        @BindView(R.id.depart_addr_item)
        TextView departAddrItem;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
