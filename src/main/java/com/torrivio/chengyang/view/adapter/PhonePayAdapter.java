/*
 * Fills payment record rows from PayRecordDetailBean items and tracks which rows the user has
 * ticked. createView reuses recycled row views through a ViewHolder kept in each view's tag. It
 * sets the fee type, amount and date, picks a card background from the row's place in the list,
 * and draws the tick icon from either the all-checked flag or the per-position map. A tap on a
 * row's select area flips the holder's flag, stores the new value by position and passes it to the
 * CheckClick listener.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.PayRecordDetailBean;
import com.torrivio.jiyifuyuan.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class PhonePayAdapter extends MyBaseAdapter<PayRecordDetailBean>  {

    private Context context;
    /**
     * Selection per list position, written only by row taps. A position with no key counts as not
     * selected. setAllChecked empties the map.
     */
    private HashMap<Integer,Boolean> checkStates = new HashMap<>();
    /**
     * While true, every bound row counts as selected, and its icon depends only on the bean's
     * isSelectPay flag.
     */
    boolean allChecked = false;
    CheckClick checkListener;
    /**
     * This is the same list that goes to the base class. Only its size is read here, to choose the
     * first, middle or last card background.
     */
    List<PayRecordDetailBean> data;

    /**
     * Receives the tapped position and the row's new selected value after each toggle.
     */
    public interface CheckClick{
        void onCheckClick(int position, Boolean b);
    }

    public PhonePayAdapter(Context context,List<PayRecordDetailBean> data, CheckClick checkListener) {
        super(data);
        this.context = context;
        this.checkListener = checkListener;
        this.data = data;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pay_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final PayRecordDetailBean bean = getItem(position);
        holder.txtName.setText(bean.getFee_type());
        // A null or empty order_amount shows nothing. "0.00" always prints two decimals, so
        // "12.5" shows as ¥12.50.
        holder.txtMoney.setText(bean.getOrder_amount() == null || bean.getOrder_amount().equals("") ? "" : "¥"+new DecimalFormat("0.00").format(Double.parseDouble(bean.getOrder_amount())));
        holder.txtTime.setText(bean.getFee_date());
        // Example with three items: position 0 gets card_bg_sizes_f, position 2 gets
        // card_bg_sizes_last and position 1 gets card_bg_size_other. A list of one item uses
        // card_bg_size_f.
        if(data.size()>1){
            if(position==0){
                holder.rlTotalView.setBackgroundResource(R.drawable.card_bg_sizes_f);
            }else if(position==data.size()-1){
                holder.rlTotalView.setBackgroundResource(R.drawable.card_bg_sizes_last);
            }else{
                holder.rlTotalView.setBackgroundResource(R.drawable.card_bg_size_other);
            }
        }else{
            holder.rlTotalView.setBackgroundResource(R.drawable.card_bg_size_f);
        }
        if(allChecked){
            if(bean.getIsSelectPay()){
                holder.imgName.setBackgroundResource(R.drawable.icon_all_select_pressed);
            }else{
                holder.imgName.setBackgroundResource(R.drawable.icon_all_select_common);
            }
            // The holder is marked selected even when isSelectPay is false, so the next tap on
            // this row clears it.
            holder.selected = true;
        }else{
            // Every bind resets the icon and restores this row's own state, because a recycled view
            // may still carry the previous row's selection.
            holder.imgName.setBackgroundResource(R.drawable.icon_all_select_common);
            holder.selected = Boolean.TRUE.equals(checkStates.get(position));
            if(holder.selected && bean.getIsSelectPay()){
                holder.imgName.setBackgroundResource(R.drawable.icon_all_select_pressed);
            }
        }

        //设置监听器
        final ViewHolder finalHolder = holder;
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles the flag. The pressed icon appears only when the bean allows pay
                // selection, but selected becomes true either way.
                if(finalHolder.selected==false){
                    if(bean.getIsSelectPay()){
                        finalHolder.imgName.setBackgroundResource(R.drawable.icon_all_select_pressed);
                    }
                    finalHolder.selected = true;
                }else{
                    finalHolder.imgName.setBackgroundResource(R.drawable.icon_all_select_common);
                    finalHolder.selected = false;
                }
                // The position is the one captured when this listener was set, and each bind sets
                // a new listener. While allChecked is true, the stored value is not read on bind,
                // and the next setAllChecked call clears it.
                checkStates.put(position, finalHolder.selected);
                checkListener.onCheckClick(position, finalHolder.selected);
            }
        });
        return convertView;

    }

    /**
     * Stores the flag and drops single-row selections. Visible rows change on their next
     * createView, so the caller has to refresh the list.
     */
    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
        checkStates.clear();
    }

   /**
    * selected belongs to the holder and so follows the recycled view. createView overwrites it
    * from allChecked or the row's stored state on every bind.
    */
   static class ViewHolder {
       @BindView(R.id.tv_time)
       TextView txtTime;
       @BindView(R.id.ll_select)//单位选中点击布局
       LinearLayout llName;
       @BindView(R.id.iv_money)
       TextView txtMoney;
       @BindView(R.id.txt_name)
       TextView txtName;
       @BindView(R.id.img_name)
       ImageView imgName;
       @BindView(R.id.rl_patient_info)
       RelativeLayout rlTotalView;
       boolean selected = false;
        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
