/*
 * Supplies the four fixed home-grid cells, each an icon with a label, from two parallel arrays
 * indexed by grid position.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.jiyifuyuan.R;

/**
 * The home page grid. The order matches HomePagerFragment's click handler: 0 appointment,
 * 1 check/inspection reports, 2 physical-exam report, 3 queue calling.
 */
public class HomeGvAdapter extends BaseAdapter {

    /**
     * NAMES and ICONS are read with the same position, so they must keep the same length and
     * order; getCount takes the size from NAMES.
     */
    private static final String[] NAMES = {"预约挂号", "检查检验报告", "体检报告", "排队叫号"};
    private static final int[] ICONS = {R.drawable.icon_registered_message, R.drawable.icon_report_message,
            R.drawable.icon_system_message, R.drawable.icon_queue_message};

    private Context context;

    public HomeGvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the cells never change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On first use the cell is inflated and its two views are cached in a holder stored as the
        // tag. A recycled cell reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_home_gv, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_home_gv);
            holder.name = (TextView) convertView.findViewById(R.id.tv_home_gv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both views are set on every call, because a recycled cell still shows the icon and text
        // of its last position.
        holder.icon.setImageResource(ICONS[position]);
        holder.name.setText(NAMES[position]);
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
