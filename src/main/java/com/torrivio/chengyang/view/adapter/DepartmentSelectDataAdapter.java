/*
 * Draws one group row per schedule date, showing the expand icon only for dates whose distribution
 * number is not "0". The caller stores the chosen row and the chosen visit time in this adapter
 * through the setters. createView then writes the visit time in brackets only beside the chosen
 * row. None of the setters redraws the list, so the caller must refresh it after changing them.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ScheduleBean;
import com.torrivio.chengyang.bean.VisitBean;
import com.torrivio.chengyang.view.widget.MeasureGridView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:点击显示排队和预约的列表
 */

public class DepartmentSelectDataAdapter extends MyBaseAdapter<ScheduleBean> {

	private Context context;
	/**
	 * Index of the chosen group row, or -1 while none is chosen. createView's parameter of the
	 * same name shadows it, which is why it is read there as this.position.
	 */
	private int position = -1;
	private int childPosition = -1;
	private int visitTimePosition = -1;
	private ArrayList<VisitBean> visitTimeList;

	private boolean positionChanged = false;

	public DepartmentSelectDataAdapter(Context context, List<ScheduleBean> datas) {
		super(datas);
		this.context = context;
	}

	public void setPosition(int position) {
		// The flag flips on repeated calls with the same index. From the start, setPosition(2)
		// gives true, another setPosition(2) gives false, and a third gives true again. A
		// different index always gives true.
		this.positionChanged = this.position != position || !positionChanged;
		this.position = position;
	}

	public void setVisitTimePosition(int visitTimePosition) {
		this.visitTimePosition = visitTimePosition;
	}

	public void setVisitTimeList(
			ArrayList<VisitBean> visitTimeList) {
		this.visitTimeList = visitTimeList;
	}

	public int getPosition() {
		return position;
	}

	public int getChildPosition() {
		return childPosition;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.expand_list_view_group, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ScheduleBean bean = getItem(position);
		viewHolder.appointmentDataTv.setText(bean.getClinic_time());

		if(bean.getClinic_distribution_no().equals("0")){ //没有排班
			viewHolder.appointmentExpandIv.setVisibility(View.GONE);
			viewHolder.notSelectTip.setVisibility(View.VISIBLE);
		}else { //可预约就诊时间有数据
			viewHolder.appointmentExpandIv.setVisibility(View.VISIBLE);
			viewHolder.notSelectTip.setVisibility(View.GONE);
		}

		if (this.position == position) {
			// Example: visitTimePosition 1 with a list of three picks the second VisitBean, and a
			// visit time of 08:00 shows as (08:00).
			if(visitTimeList!=null&&visitTimeList.size()>0&&visitTimePosition!=-1) {
				VisitBean visitBean = visitTimeList.get(visitTimePosition);
				viewHolder.appointmentWeekTv.setText("(" + visitBean.getVisit_time() + ")");
			}

		} else {
			// Clearing the other rows keeps a recycled view from showing the chosen row's
			// bracketed time.
			viewHolder.appointmentWeekTv.setText("");
		}

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_select_data)
		TextView appointmentDataTv;
		@BindView(R.id.tv_select_week)
		TextView appointmentWeekTv;

		@BindView(R.id.iv_expand_group)
		ImageView appointmentExpandIv;
		@BindView(R.id.include_expand)
		View mExpandInclude;
		@BindView(R.id.GridView_toolbar)
		MeasureGridView mGridViewTime;
		@BindView(R.id.tv_not_select)
		TextView notSelectTip;

		ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}
}
