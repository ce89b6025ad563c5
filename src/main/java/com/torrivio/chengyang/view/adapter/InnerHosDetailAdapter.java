/*
 * Renders a list of DayFeeBean entries as recycled list rows. Each row shows the fee type, the
 * unit price, the count with its unit, and the total amount. A row is inflated only when the list
 * offers no view to reuse. Its ButterKnife-filled ViewHolder is kept in the view's tag, so later
 * binds only read it back and set text.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DayFeeBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * @desc:住院费用明细适配器
 */
public class InnerHosDetailAdapter extends MyBaseAdapter<DayFeeBean> {

    /**
     * Used only to inflate new rows.
     */
    private Context context;

    public InnerHosDetailAdapter(Context context, List<DayFeeBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public View createView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null view means there is no recycled row, so one is inflated and its holder stored as
        // the tag. Otherwise the tag stored on an earlier pass is read back.
        if (view == null) {
            view = View.inflate(context, R.layout.item_inner_hos_detail, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        DayFeeBean bean = getItem(i);

        viewHolder.mFeeType.setText(bean.fee_type);


        // price must not be null. An empty price clears the unit-price text.
        if(!bean.price.equals("")){
            viewHolder.tv_aumt.setText("¥" + bean.price);
        } else {
            // Clearing the text matters on a reused row, which would otherwise keep the previous
            // item's price.
            viewHolder.tv_aumt.setText("");
        }

        // Count and unit are concatenated with no separator, so 3 and "box" display as "3box".
        viewHolder.txt_count.setText(bean.count+bean.unit);
        // The amount always gets the ¥ prefix, with no empty check as the price has.
        viewHolder.tv_order_total.setText("¥" + bean.amount);

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_fee_type)
        TextView mFeeType;
        @BindView(R.id.tv_aumt)
        TextView tv_aumt;
        @BindView(R.id.txt_count)
        TextView txt_count;
        @BindView(R.id.tv_order_total)
        TextView tv_order_total;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
