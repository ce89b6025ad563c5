/*
 * Renders one row per queue entry with its type, date, current number and waiting count, reusing a
 * tagged holder for recycled views. Only the last row drops its bottom divider.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DepartmentQueueBean;
import com.torrivio.jiyifuyuan.R;

import java.util.List;

/**
 * 手术排队的数据
 */

public class DepartmentOperationAdapter extends MyBaseAdapter<DepartmentQueueBean> {

	private Context context;

	public DepartmentOperationAdapter(Context context, List<DepartmentQueueBean> datas) {
		super(datas);
		this.context = context;
	}

	@Override
	public View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.department_operation_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		//这里处理一下最后一条数据的分隔线
		if (position == getCount() - 1) {
			viewHolder.viewLine.setVisibility(View.GONE);
		} else {
			viewHolder.viewLine.setVisibility(View.VISIBLE);
		}

		// Fields are read straight from the bean on each call, so a recycled row never shows an
		// earlier entry's values.
		DepartmentQueueBean queueBean = getItem(position);
		viewHolder.mOperationName.setText(queueBean.getQueue_type());
		viewHolder.mOperationData.setText(queueBean.getDate());
		viewHolder.mOperationCurrentNumber.setText(queueBean.getNownum());
		viewHolder.mOperationNumber.setText(queueBean.getWaiting_person());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_operation_name)
		TextView mOperationName;
		@BindView(R.id.tv_operation_data)
		TextView mOperationData;
		@BindView(R.id.tv_operation_current_number)
		TextView mOperationCurrentNumber;
		@BindView(R.id.tv_operation_number)
		TextView mOperationNumber;
		@BindView(R.id.view_line)
		View viewLine;

		ViewHolder(View itemView) {
			ButterKnife.bind(this, itemView);
		}
	}
}
