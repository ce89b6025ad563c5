/*
 * Shows the answers already given to an evaluation, one row per item. The title comes from
 * item_name, and item_value is shown either as a star count on a rating bar or as text. No
 * listener is attached, so nothing is collected back from these rows.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.AppraiseBean;
import com.torrivio.jiyifuyuan.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationQuestionListAdapter extends MyBaseAdapter<AppraiseBean> {

    private Context mContext;
    public EvaluationQuestionListAdapter(Context context, List<AppraiseBean> list) {
        super(list);
        mContext = context;
    }
    private Map<Integer, Float> ratings = new HashMap<>();
    private Map<Integer, String> values = new HashMap<>();

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.evaluation_quest_get_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AppraiseBean item = getItem(position);
        holder.mEvaluationTitle.setText(item.item_name + ":");

        // Only the exact type "星级" uses the rating bar, and item_value must then parse as a float.
        // For example, "4" gives four stars, and a non-numeric value makes parseFloat throw.
        if(item.item_type.equals("星级")) {
            holder.mEvaluationRb.setVisibility(View.VISIBLE);
            holder.mEvaluationEt.setVisibility(View.GONE);
            holder.mEvaluationRb.setRating(Float.parseFloat(item.item_value));

        } else {
            // Both branches set the visibility of both widgets, because a recycled row may come
            // from an item of the other type.
            holder.mEvaluationEt.setVisibility(View.VISIBLE);
            holder.mEvaluationRb.setVisibility(View.GONE);
            holder.mEvaluationEt.setText(item.item_value);
        }


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_evaluation_title)
        TextView mEvaluationTitle;
        @BindView(R.id.rb_evaluation)
        RatingBar mEvaluationRb;
        @BindView(R.id.et_evaluation)
        TextView mEvaluationEt;

        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
        }
    }
}
