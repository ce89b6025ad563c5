/*
 * Renders RspMessageItem entries as recycled rows, each with a type icon, an optional push date
 * and the item name. Rows are inflated once and reused through a ViewHolder stored in the view's
 * tag. Each bind overwrites the views from the current item, so stale data from a reused row is
 * replaced wherever a branch sets it.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.RspMessageItem;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * @desc:消息详情列表适配器
 */
public class MessageDetailAdapter extends MyBaseAdapter<RspMessageItem> {

    /**
     * Used only to inflate new rows.
     */
    private Context context;

    public MessageDetailAdapter(Context context, List<RspMessageItem> itemList) {
        super(itemList);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // A null convertView means a fresh row must be inflated and its holder cached in the tag.
        // Otherwise the cached holder is reused.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.message_list_detail_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }
        RspMessageItem item = getItem(position);
        // The type is compared with four fixed labels to pick an icon. A type matching none sets
        // no icon, so a reused row keeps the icon of its previous item. The type must not be null,
        // because equals is called on it.
        if(item.type.equals("系统消息")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_system_message);
        } else if(item.type.equals("挂号提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_registered_message);
        }else if(item.type.equals("排队提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_queue_message);
        }else if(item.type.equals("报告提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_report_message);
        }
        // A null or empty pushDate hides the date with GONE, so it takes no space. The else branch
        // must set VISIBLE again, because a reused row may have been hidden earlier.
        if(TextUtils.isEmpty(item.pushDate)) {
            vh.mMessageData.setVisibility(View.GONE);
        } else {
            vh.mMessageData.setVisibility(View.VISIBLE);
            vh.mMessageData.setText(item.pushDate);
        }
        vh.mMessage.setText(item.itemName);


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_message)
        ImageView mMessageIcon;

        @BindView(R.id.tv_message_data)
        TextView mMessageData;

        @BindView(R.id.tv_message)
        TextView mMessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
