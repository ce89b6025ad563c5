/*
 * Renders QueueRemindBean entries as recycled rows. Each row shows the patient, department and
 * doctor, the current number with its update time, two further numbers, and a call title built
 * from their difference. Highlighted text comes from StringUtils.getHighLightText using formatted
 * string resources. Delete and refresh taps go to the OnClickViewHolderListener with the row
 * position. setOnClickViewHolderListener must therefore be called before the user can tap, since
 * the listener field starts null.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.QueueRemindBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * @desc:我的排队提醒适配器
 */
public class MyQueueRemindAdapter extends MyBaseAdapter<QueueRemindBean> {

    private Context context;
    /**
     * Starts null and is set only through setOnClickViewHolderListener.
     */
    private OnClickViewHolderListener listener;

    public MyQueueRemindAdapter(Context context,List<QueueRemindBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh row is inflated and its holder tagged only when there is nothing to reuse.
        if (convertView == null){
            convertView = View.inflate(context,R.layout.my_queue_remind_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        QueueRemindBean queueRemindBean = getItem(position);
        viewHolder.mPatientName.setText(queueRemindBean.getAttention_realname());
        viewHolder.mRemindDepartment.setText(queueRemindBean.getAttention_depname());
        viewHolder.mDepartmentDoctor.setText(queueRemindBean.getAttention_docname());
        // qr_refresh_time is filled with the current queue number and the update date. The span
        // from index 0 to the first "(" in the result is passed to the highlighter in the
        // fx_color_fb6e52 colour.
        String tiem = context.getString(R.string.qr_refresh_time, queueRemindBean.getAttention_quenownum(), queueRemindBean.getUpdate_date());
        viewHolder.mCurrentNumber.setText(StringUtils.getHighLightText(tiem,context.getResources().getColor(R.color.tx_color_fb6e52),0,tiem.indexOf("(")));
        viewHolder.mYouNumber.setText(queueRemindBean.getAttention_patnum());
        viewHolder.mAdvanceNumber.setText(queueRemindBean.getAttention_num());

        // Both values must parse as integers, or parseInt throws NumberFormatException. For
        // example, patnum "15" and num "3" give "12".
        String number = "" + (Integer.parseInt(queueRemindBean.getAttention_patnum()) - Integer.parseInt(queueRemindBean.getAttention_num()));
        // Only non-negative results shorter than three characters are zero-padded to three digits:
        // "12" becomes "012" and "5" becomes "005". Negative values such as "-2", and values of
        // three or more digits, pass through unchanged.
        if(!number.startsWith("-") && number.length() < 3) {
            if(number.length() == 2) {
                number = "0"+number;
            } else if(number.length() == 1){
                number = "00"+number;
            } else {
                number = tiem;
            }
        }


        String calltitle = context.getString(R.string.qr_call_title, number);
        // The highlight runs from a fixed index 7 to the first "号" in the formatted title, so it
        // depends on the wording of the qr_call_title resource.
        viewHolder.mCallTitle.setText(StringUtils.getHighLightText(calltitle,context.getResources().getColor(R.color.tx_color_fb6e52),7,calltitle.indexOf("号")));
        // Listeners are recreated on every bind so they capture this item's position, not the
        // position the recycled row showed before. listener is called without a null check, so it
        // must already be set.
        viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickDeleteListener(position);
            }
        });

        viewHolder.mRemindRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickRefreshListener(position);
            }
        });


        return convertView;
    }
    static class ViewHolder{

        @BindView(R.id.tv_patient_name)
        TextView mPatientName;
        @BindView(R.id.iv_queue_remind_delete)
        ImageView mDelete;
        @BindView(R.id.tv_remind_department_content)
        TextView mRemindDepartment;
        @BindView(R.id.tv_department_doctor_content)
        TextView mDepartmentDoctor;
        @BindView(R.id.tv_current_number_content)
        TextView mCurrentNumber;
        @BindView(R.id.iv_remind_refresh)
        ImageView mRemindRefresh;
        @BindView(R.id.tv_you_number_content)
        TextView mYouNumber;
        @BindView(R.id.tv_advance_number_content)
        TextView mAdvanceNumber;
        @BindView(R.id.iv_remind_setting)
        ImageView mRemindSetting;
        @BindView(R.id.tv_call_title)
        TextView mCallTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Replaces any earlier listener; only one receives the callbacks.
     */
    public void setOnClickViewHolderListener(OnClickViewHolderListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the list position of the row whose control was tapped.
     */
    public interface OnClickViewHolderListener {
        void onClickSettingListener(int position);
        void onClickDeleteListener(int position);
        void onClickRefreshListener(int position);
    }
}
