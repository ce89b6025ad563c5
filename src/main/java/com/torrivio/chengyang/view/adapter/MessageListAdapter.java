/*
 * Renders MessageBean entries as recycled rows showing a type icon, creation date, type label,
 * title and an unread marker. New rows are inflated when no convertView is offered. Their
 * ButterKnife-bound holder is stored in the tag so reused rows skip the view lookups. Every bind
 * rewrites the texts and the marker's visibility, but the icon changes only for the four known
 * types.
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
import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * @desc:消息列表适配器
 */
public class MessageListAdapter extends MyBaseAdapter<MessageBean> {

    /**
     * Used only to inflate new rows.
     */
    private Context context;

    public MessageListAdapter(Context context, List<MessageBean> itemList) {
        super(itemList);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder vh;
        // Without a recycled row, one is inflated and its holder stored as the tag. Otherwise the
        // stored holder is read back.
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.message_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        MessageBean item = getItem(position);
        // Each known type label maps to one icon. Any other value leaves the reused row's previous
        // icon. getMess_type must not return null, since equals is called on its result.
        if(item.getMess_type().equals("系统消息")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_system_message);
        } else if(item.getMess_type().equals("挂号提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_registered_message);
        }else if(item.getMess_type().equals("排队提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_queue_message);
        }else if(item.getMess_type().equals("报告提醒")) {
            vh.mMessageIcon.setImageResource(R.drawable.icon_report_message);
        }
        vh.mMessageTime.setText(item.getCreate_date());
        // The type label is shown as text in addition to selecting the icon.
        vh.mMessageType.setText(item.getMess_type());
        vh.mMessage.setText(item.getMess_title());

        // A status of "2", empty or null hides the marker, and any other status shows it. For
        // example, "1" shows it and "2" hides it. INVISIBLE keeps the marker's space, so the row
        // layout does not shift between read and unread items.
        if(TextUtils.isEmpty(item.getMess_status()) || item.getMess_status().equals("2")){
            vh.mMessageNoRead.setVisibility(View.INVISIBLE);
        }else{
            vh.mMessageNoRead.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_message_type)
        TextView mMessageType;

        @BindView(R.id.tv_message_time)
        TextView mMessageTime;

        @BindView(R.id.tv_message)
        TextView mMessage;

        @BindView(R.id.iv_message)
        ImageView mMessageIcon;

        @BindView(R.id.tv_no_read_total)
        TextView mMessageNoRead;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            
        }
    }
}
