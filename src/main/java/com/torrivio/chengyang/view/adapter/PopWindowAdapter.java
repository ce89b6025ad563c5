/*
 * Backs a popup list of symptoms or departments, one row per PartDetailBean, showing its
 * symptom_name next to an icon drawable from Common.getRadomBgDrawable. getView reuses recycled
 * rows through a holder kept in the view's tag. Each bind resets the text color and then
 * highlights the two placeholder entries (no matching symptom, no recommended department) in
 * money_color. As in the floor list, the last row hides its divider and uses selector_bottom_half,
 * while the others use list_gray_item with a visible divider.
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
import com.torrivio.chengyang.bean.PartDetailBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class PopWindowAdapter extends BaseAdapter{
	private Context context = null;
    private List<PartDetailBean> symptoms = null;
    private LayoutInflater inflater = null;
    private boolean showDivider = false;

    public PopWindowAdapter(Context context, List<PartDetailBean> symptoms, boolean showDivider) {
        this.context = context;
        this.symptoms = symptoms;
        inflater = LayoutInflater.from(context);
        this.showDivider = showDivider;
    }

    @Override
    public int getCount() {
        return symptoms.size();
    }

    @Override
    public Object getItem(int position) {
        return symptoms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopWindowItemHolder holder = null;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.listview_popwindow_item2, null);
            holder = new PopWindowItemHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_title);
            holder.divider = convertView.findViewById(R.id.v_line);
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_icon);
            // The icon is made visible only at inflate time. Nothing later hides it, so recycled
            // rows keep it visible.
            holder.iconView.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (PopWindowItemHolder) convertView.getTag();
        }
        holder.nameText.setText(symptoms.get(position).getSymptom_name());
        // The default color is set before the placeholder check on every bind, so a recycled row
        // that showed a placeholder does not keep the highlight color.
        holder.nameText.setTextColor(context.getResources().getColor(R.color.tx_color_333333));
        // symptom_name is read directly and equals is called on it, so a bean with a null name
        // throws NullPointerException here.
        if(symptoms.get(position).symptom_name.equals("暂无匹配症状")||symptoms.get(position).symptom_name.equals("暂无推荐科室")){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.money_color));
        }
        holder.iconView.setBackgroundResource(Common.getRadomBgDrawable());
        // The last-row check runs on every bind because a recycled view may have held the last row
        // before.
        if(symptoms.size() - 1 == position) {
            holder.divider.setVisibility(View.INVISIBLE);
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.selector_bottom_half));
        } else {
            holder.divider.setVisibility(View.VISIBLE);
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.list_gray_item));
        }
        return convertView;
    }

    private class PopWindowItemHolder{
        TextView nameText;
        View divider;
        ImageView iconView;
    }
}
