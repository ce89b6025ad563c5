/*
 * Fills doctor rows from DoctorScheduleBean items with a photo, name, job title, department, an
 * intro of specialty and summary, and a horizontal strip of appointment days. selectedPosition
 * marks the one expanded row; an arrow tap toggles it and rebinds all rows, and collapsed rows get
 * their intro cut by getSubString. A row with a day map gets its own
 * HospitalDepartmentSearchDataPagerAdapter built from scheduleMap. Its clicks reach the listener
 * from setOnItemClickListener as the row position plus the value the inner adapter reports.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.view.widget.RecyclerViewDecoration;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDoctorAdapter extends MyBaseAdapter<DoctorScheduleBean> {

	/**
	 * Set through setOnItemClickListener; the inner strip's click callback calls it directly.
	 */
	private setOnRecyclerViewItemClickListener itemClickListener;

	public static abstract class setOnRecyclerViewItemClickListener {
		public abstract void onRecyclerViewItemClick(int i, int j);
	}

	private Context context;
	/**
	 * Position of the one expanded row, or -1 when every row is collapsed.
	 */
	private int selectedPosition = -1;
	/**
	 * Schedule lists keyed by row position; each bind of a row with a day map replaces its entry,
	 * and this class never removes entries.
	 */
	private HashMap<Integer, ArrayList<ScheduleMapBean>> scheduleMap = new HashMap<>();

	public SearchDoctorAdapter(Context context, List<DoctorScheduleBean> data) {
		super(data);
		this.context = context;
	}

	@Override
	public View createView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.doctors_item, null);
			holder = new ViewHolder(convertView);
			// These visibilities are set once per inflated row. Only mDoctorType is changed again
			// per item, so department type and address stay hidden on every reuse.
			holder.mDepartmentType.setVisibility(View.GONE);
			holder.mDepartmentAddress.setVisibility(View.GONE);
			holder.mDepartmentName.setVisibility(View.VISIBLE);
			holder.mDoctorType.setVisibility(View.VISIBLE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final DoctorScheduleBean item = getItem(position);
		if (TextUtils.isEmpty(item.getDoctor_specialty()) && TextUtils.isEmpty(item.getDoctor_summary())) {
			holder.mArrowDes.setVisibility(View.INVISIBLE);
		} else {
			holder.mArrowDes.setVisibility(View.VISIBLE);
		}

		String intro = "擅长：" + (TextUtils.isEmpty(item.getDoctor_specialty()) ? "暂无" : item.getDoctor_specialty())
				+ "\n简介：" + (TextUtils.isEmpty(item.getDoctor_summary()) ? "暂无" : item.getDoctor_summary());
		if (selectedPosition == position) {
			holder.mDoctorDes.setText(intro);
			holder.mArrowDes.setImageResource(R.drawable.icon_arrow_up);
		} else {
			// A collapsed row shows a cut of about one and a half line widths of the intro; only
			// the expanded row shows the full text.
			String result = getSubString(holder.mDoctorDes, intro, 1);
			holder.mDoctorDes.setText(result);
			holder.mArrowDes.setImageResource(R.drawable.icon_arrow_down);
		}
		holder.mDoctorName.setText(item.getDoctor_name());
		if (TextUtils.isEmpty(item.getCli_job_title())) {
			holder.mDoctorType.setVisibility(View.INVISIBLE);
		} else {
			holder.mDoctorType.setVisibility(View.VISIBLE);
			holder.mDoctorType.setText(item.getCli_job_title());
		}
		holder.mDepartmentName.setText(item.getDepartment_name());
		holder.mDepartmentAddress.setText(item.getDepartment_address());
		Glide.with(context).load(item.getPhoto() == null ? "" : item.getPhoto())
			.dontAnimate().placeholder(R.drawable.pic_default_doctor).into(holder.mDoctorLogo);
		holder.mArrowDes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the expanded row's arrow collapses it, and tapping another row's arrow
				// moves the expansion there. The rebind below then truncates the previously
				// expanded row again.
				if (selectedPosition == position) {
					selectedPosition = -1;
				} else {
					selectedPosition = position;
				}
				notifyDataSetChanged();
			}
		});

		if (item.dayHasNumMap != null) {

			ArrayList<ScheduleMapBean> scheduleList = new ArrayList<>();

			for (Map.Entry<String, String> entry : item.dayHasNumMap.entrySet()) {
				ScheduleMapBean bean = new ScheduleMapBean();
				bean.setClinic_date(entry.getKey());

				// A day counts as available only when its value is exactly "1"; any other value
				// marks it unavailable.
				if (entry.getValue().toString().equals("1")) {
					bean.setHave(true);
				} else {
					bean.setHave(false);
				}

				scheduleList.add(bean);
			}

			// The inner adapter receives this row's position together with the whole map, so this
			// position's list is put into the map first.
			scheduleMap.put(position, scheduleList);
			HospitalDepartmentSearchDataPagerAdapter adapter = new HospitalDepartmentSearchDataPagerAdapter(context, position, scheduleMap);
			holder.mAppointmentData.setAdapter(adapter);
			holder.mAppointmentData.setVisibility(View.VISIBLE);
			holder.mEmpty.setVisibility(View.GONE);

			adapter.setOnItemClickListener(new HospitalDepartmentSearchDataPagerAdapter.setOnRecyclerViewItemClickListener() {
				@Override
				public void onRecyclerViewItemClick(int ii) {
					itemClickListener.onRecyclerViewItemClick(position, ii);
				}
			});

		} else {
			holder.mAppointmentData.setVisibility(View.GONE);
			holder.mEmpty.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	// Truncates the text to roughly (line + 0.5) widths of the view and appends "..."
	public String getSubString(TextView textView, String item, int line) {
		float tvWidth = textView.getPaint().measureText(item);
		float viewWidth = textView.getLayoutParams().width;
		if (tvWidth / viewWidth > line + 0.5) {
			int newCount = (int) (item.length() / (tvWidth / viewWidth / (line + 0.5)));
			return item.substring(0, newCount) + "...";
		}
		return item;
	}

	public void setOnItemClickListener(setOnRecyclerViewItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	class ViewHolder {
		@BindView(R.id.iv_doctor_logo)
		ImageView mDoctorLogo;
		@BindView(R.id.tv_doctor_name)
		TextView mDoctorName;
		@BindView(R.id.tv_doctor_type)
		TextView mDoctorType;
		@BindView(R.id.tv_department_type)
		TextView mDepartmentType;
		@BindView(R.id.tv_doctor_des)
		TextView mDoctorDes;
		@BindView(R.id.tv_department_name)
		TextView mDepartmentName;
		@BindView(R.id.tv_department_address)
		TextView mDepartmentAddress;
		@BindView(R.id.iv_arrow_des)
		ImageView mArrowDes;
		@BindView(R.id.rv_appointment_data)
		RecyclerView mAppointmentData;
		@BindView(R.id.appointment_data_empty)
		TextView mEmpty;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
			// The horizontal layout manager and item decoration are set up once per inflated row,
			// so reusing a row adds no further decoration.
			LinearLayoutManager layout = new LinearLayoutManager(context);
			layout.setOrientation(LinearLayoutManager.HORIZONTAL);
			mAppointmentData.setLayoutManager(layout);
			RecyclerViewDecoration decoration = new RecyclerViewDecoration(context);
			mAppointmentData.addItemDecoration(decoration);
		}
	}


}
