/*
 * Backs a popup list of floors, one row per FloorBean, showing the floor name next to an icon
 * tinted with a color resource from Common.getRadomBg. getView reuses recycled rows through a
 * holder kept in the view's tag and fills in the name and color on every bind. The last row hides
 * its divider and uses selector_bottom_half as its background. Every other row shows the divider
 * and uses list_gray_item.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.chengyang.Utils.Common;
import com.torrivio.chengyang.bean.FloorBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class PopFloorWindowAdapter extends BaseAdapter{
	private Context context = null;
    private List<FloorBean> floors = null;
    private LayoutInflater inflater = null;
    private boolean showDivider = false;

    public PopFloorWindowAdapter(Context context, List<FloorBean> floors, boolean showDivider) {
        this.context = context;
        this.floors = floors;
        inflater = LayoutInflater.from(context);
        this.showDivider = showDivider;
    }

    @Override
    public int getCount() {
        return floors.size();
    }

    @Override
    public Object getItem(int position) {
        return floors.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopFloorItemHolder holder = null;
        if(convertView == null) {
            // The row is inflated with no parent, so the layout params of the row's root are not
            // applied.
            convertView = inflater.inflate(R.layout.listview_popwindow_item, null);
            holder = new PopFloorItemHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.divider = convertView.findViewById(R.id.v_line);
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon);
            convertView.setTag(holder);
        } else {
            holder = (PopFloorItemHolder) convertView.getTag();
        }
        holder.nameText.setText(floors.get(position).getFloor_name());
        // Common.getRadomBg is called again on every bind. If it returns different values, a row
        // can change color when it is rebound.
        holder.iconView.setBackgroundColor(context.getResources().getColor(Common.getRadomBg()));
        // Both branches run on every bind because a recycled view may have been the last row
        // before.
        if(floors.size() - 1 == position) {
            holder.divider.setVisibility(View.INVISIBLE);
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.selector_bottom_half));
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.list_gray_item));
        }
        return convertView;
    }

    private class PopFloorItemHolder{
        TextView nameText;
        View divider;
        ImageView iconView;
    }

}
