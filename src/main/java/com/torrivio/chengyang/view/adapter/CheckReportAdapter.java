/*
 * Lists test reports as cards whose state text, arrow and click behaviour depend on whether the
 * report has been reviewed. createView recycles or inflates the row and fills the report name,
 * patient and date. Status "0" then greys the state and drops the click handler; any other status
 * restores the default colours, shows the arrow and forwards taps to the listener set with
 * setOnReportDesListener. Each branch resets everything the other changes, which keeps recycled
 * rows consistent.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ReportBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

public class CheckReportAdapter extends MyBaseAdapter<ReportBean> {


    private Context context;
    private OnReportDesListener reportDesListener;

    public CheckReportAdapter(Context context, List<ReportBean> datas) {
        super(datas);
        this.context = context;
    }

    public interface OnReportDesListener {
        void onReportDesClick(int position);
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.check_report_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any status other than "0" counts as reviewed, including codes the app does not otherwise
        // know.
        ReportBean bean = getItem(position);
        //检查项目 乙肝(HBV)-化验两对半
        holder.mReportTypeName.setText(bean.getReport_name());
        //患者姓名
        holder.mReportName.setText(bean.getReal_name());
        //报告日期
        holder.mReportData.setText(bean.getReport_date());
        //0待审核，其他为已审核
        if (bean.getStatus().equals("0")) {
            //待审核
            holder.mArrow.setVisibility(View.INVISIBLE);
            holder.mReportState.setText(context.getString(R.string.cr_check_report_under_review));
            holder.mReportState.setTextColor(context.getResources().getColor(R.color.grey));
            // a recycled row may still carry the listener of a reviewed report
            holder.mLayout.setOnClickListener(null);
        } else {
            //已审核
            holder.mArrow.setVisibility(View.VISIBLE);
            holder.mReportState.setText(context.getString(R.string.cr_check_report_review));
            // Restores the colours captured when the holder was built, undoing grey left by a
            // pending report that used this row before.
            holder.mReportState.setTextColor(holder.mDefaultStateColors);
            // Taps anywhere on the card open details for reviewed reports only; the position is
            // captured per bind, and the listener field is read at tap time.
            holder.mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reportDesListener.onReportDesClick(position);
                }
            });
        }
    return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_report_type_name)
        TextView mReportTypeName;
        @BindView(R.id.tv_report_name_content)
        TextView mReportName;
        //待审核为灰色
        @BindView(R.id.tv_report_state_content)
        TextView mReportState;
        //如果已审核，则显示,未审核隐藏
        @BindView(R.id.iv_arrow)
        ImageView mArrow;
        //报告日期
        @BindView(R.id.tv_report_data_content)
        TextView mReportData;
        @BindView(R.id.lv_card)
        LinearLayout mLayout;
        /**
         * Original state text colours from the layout, read once in the constructor before any
         * bind changes them.
         */
        ColorStateList mDefaultStateColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Must run after bind, because bind is what assigns mReportState.
            mDefaultStateColors = mReportState.getTextColors();
        }
    }

    public void setOnReportDesListener(OnReportDesListener listener){
        this.reportDesListener = listener;
    }

}
