/*
 * Shows messages in a RecyclerView, one row per MessageBean. The list has no rows until setData
 * stores a list and redraws every row. getItemCount counts a null list as zero rows. Each bind
 * passes the bean, and whether it is the final position, to the holder. The holder picks an icon
 * from the message type code, sets the title, content and time, and shows a badge reading 1 unless
 * the status is empty or "2".
 */
package com.torrivio.chengyang.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.bean.MessageBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class RecyclerMessageListAdapter extends RecyclerView.Adapter<RecyclerMessageListAdapter.MessageItemHolder> {
    /**
     * Null until setData is called. getItemCount guards against null, but getItem and
     * onBindViewHolder do not.
     */
    List<MessageBean> messages;

    public void setData(List<MessageBean> data) {
        messages = data;
        // Redraws every row, since no change range is computed.
        notifyDataSetChanged();
    }

    @Override
    public MessageItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MessageItemHolder holder, int position) {
        // isLast is true only for position messages.size() - 1, so with three messages only
        // position 2 passes true.
        holder.bindData(messages.get(position),position==messages.size()-1?true:false);
    }

    @Override
    public int getItemCount() {
        return messages==null?0:messages.size();
    }

    /**
     * Returns the bean at a position with no bounds or null check. Before setData is called it
     * throws NullPointerException.
     */
    public MessageBean getItem(int position){
        return messages.get(position);
    }

    /**
     * An inner, non-static holder. ButterKnife fills its five views through the matching
     * ViewBinding class when the holder is constructed.
     */
    class MessageItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_type)
        TextView mMessageType;
        @BindView(R.id.tv_message)
        TextView mMessage;
        @BindView(R.id.tv_message_time)
        TextView mMessageTime;
        @BindView(R.id.iv_message)
        ImageView mMessageIcon;
        @BindView(R.id.tv_no_read_total)
        TextView mMessageNoRead;
        public MessageItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
        public void bindData(MessageBean bean, boolean isLast){
            // pick the icon by message type code
            if(bean.getMess_type().equals("10")||bean.getMess_type().equals("20")||bean.getMess_type().equals("30")||bean.getMess_type().equals("31")||bean.getMess_type().equals("00")){
                mMessageIcon.setImageResource(R.drawable.icon_appointment_register_success);
            }else if(bean.getMess_type().equals("11")||bean.getMess_type().equals("21")){
                mMessageIcon.setImageResource(R.drawable.icon_cancellation);
            }else if(bean.getMess_type().equals("40")||bean.getMess_type().equals("42")){
                mMessageIcon.setImageResource(R.drawable.icon_report_message);
            }else{
                mMessageIcon.setImageResource(R.drawable.icon_system_message);
            }
            mMessageTime.setText(bean.getCreate_date());
            mMessageType.setText(bean.getMess_title());
            mMessage.setText(bean.getMess_content());
            // TextUtils.isEmpty covers both null and "", so this check never throws. A status that
            // is missing or "2" hides the badge. Any other value, such as "1", shows it with the
            // fixed text 1.
            if(TextUtils.isEmpty(bean.getMess_status())||bean.getMess_status().equals("2")){
                mMessageNoRead.setVisibility(View.GONE);
            }else{
                mMessageNoRead.setVisibility(View.VISIBLE);
                mMessageNoRead.setText("1");
            }
        }
    }

}
