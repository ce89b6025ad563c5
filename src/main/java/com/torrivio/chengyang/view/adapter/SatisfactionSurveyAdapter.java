/*
 * Lists satisfaction survey entries as one button per row that shows the question title. A button
 * click shows a toast when the entry's status is the string "0", and otherwise starts
 * WebViewActivity with the entry's question URL and a fixed title. Rows reuse a passed-in view and
 * the ViewHolder in its tag.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.SatisfactionListBean;
import com.torrivio.chengyang.view.activity.WebViewActivity;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class SatisfactionSurveyAdapter extends MyBaseAdapter<SatisfactionListBean>{
    private Context context;

    public SatisfactionSurveyAdapter(Context context, List<SatisfactionListBean> data){
        super(data);
        this.context = context;
    }
    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag, and later reuse skips the lookups.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.satisfaction_survey_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final SatisfactionListBean item = getItem(position);

        holder.mSatisfactionSurvey.setText(item.question_title);
        // The listener is replaced on every bind, so a reused button acts on the item captured for
        // its current position.
        holder.mSatisfactionSurvey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the exact string "0" blocks; any other status, null included, opens the
                // survey page.
                if ("0".equals(item.status)) {
                    ToastUtils.showShort("该问卷已经答过了！");
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("WebUrl", item.question_url);
                    intent.putExtra("TitleName", "满意度调查");
                    context.startActivity(intent);

                }
            }
        });
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.btn_satisfaction_survey)
        Button mSatisfactionSurvey;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
