/*
 * Renders doctor rows from DoctorScheduleBean items: name, title, photo, a specialty line that
 * expands and collapses, and a horizontal strip of schedule days. For each row, createView
 * rebuilds the day list from the item's date-to-flag map and caches it by position in
 * dayScheduleMap. It hands that map and the row position to a HospitalDepartmentDataPagerAdapter
 * that drives the strip. A day tap is forwarded as a pair of row and day positions to the listener
 * registered through setOnItemClickListener. At most one row is expanded at a time, tracked in
 * expandedPosition.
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

import appframe.utils.DateUtils;

import appnetframe.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.view.widget.RecyclerViewDecoration;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorAdapter extends MyBaseAdapter<DoctorScheduleBean> {

    private Context context;
    /**
     * -1 means no row is expanded. Any other value is the one position whose specialty text is
     * shown in full.
     */
    private int expandedPosition = -1; //描述信息展开记录
    /**
     * Holds only the pager adapter created most recently. Each row's RecyclerView keeps its own
     * adapter.
     */
    private HospitalDepartmentDataPagerAdapter appointmentAdapter;
    private setOnRecyclerViewItemClickListener itemClickListener;
    /**
     * Keyed by row position. An entry is written only when a row has at least one open day, and it
     * is replaced on later binds, never removed.
     */
    private HashMap<Integer, ArrayList<ScheduleMapBean>> dayScheduleMap = new HashMap<>();

    /**
     * Non-static so that its constructor can use the adapter's context for the layout manager and
     * the item decoration.
     */
    class ViewHolder {
        @BindView(R.id.iv_doctor_logo)
        ImageView mDoctorLogo;
        @BindView(R.id.tv_doctor_name)
        TextView mDoctorName;
        @BindView(R.id.tv_doctor_type2)
        TextView mDoctorType;
        @BindView(R.id.tv_department_type)
        TextView mDepartmentType;
        @BindView(R.id.tv_doctor_des)
        TextView mDoctorDes;
        @BindView(R.id.iv_arrow_des)
        ImageView mArrowDes;
        @BindView(R.id.rv_appointment_data)
        RecyclerView mAppointmentData;
        @BindView(R.id.appointment_data_empty)
        TextView mEmpty;

        ViewHolder(View view) {
            // Binding must come first, because mAppointmentData is null until ButterKnife fills
            // it.
            ButterKnife.bind(this, view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mAppointmentData.setLayoutManager(layoutManager);
            RecyclerViewDecoration itemDecoration = new RecyclerViewDecoration(context);
            mAppointmentData.addItemDecoration(itemDecoration);
        }
    }

    public DoctorAdapter(Context cxt, List<DoctorScheduleBean> mData) {
        super(mData);
        this.context = cxt;
    }

    @Override
    public View createView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.doctors_item, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.mDoctorType.setVisibility(View.VISIBLE);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DoctorScheduleBean item = getItem(position);

        // The arrow is hidden only when both specialty and summary are empty. INVISIBLE keeps its
        // space, so the row layout does not shift.
        if (TextUtils.isEmpty(item.getDoctor_specialty()) && TextUtils.isEmpty(item.getDoctor_summary())) {
            viewHolder.mArrowDes.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mArrowDes.setVisibility(View.VISIBLE);
        }

        // The prefix 擅长： is three characters long, which is why both setText calls below highlight
        // the range 0 to 3.
        String doctor_specialty = "擅长：" + (TextUtils.isEmpty(item.getDoctor_specialty()) ? "暂无" : item.getDoctor_specialty());
        if (expandedPosition == position) {
            viewHolder.mDoctorDes.setText(StringUtils.getHighLightText(doctor_specialty, context.getResources().getColor(R.color.bar_color), 0, 3));
            viewHolder.mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            // A collapsed row is first trimmed to roughly one line by getSubString and then
            // highlighted.
            viewHolder.mDoctorDes.setText(StringUtils.getHighLightText(getSubString(viewHolder.mDoctorDes, doctor_specialty, 1), context.getResources().getColor(R.color.bar_color), 0, 3));
            viewHolder.mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }


        viewHolder.mDoctorName.setText(item.getDoctor_name() == null ? "" : item.getDoctor_name());
        if (TextUtils.isEmpty(item.getCli_job_title())) {
            viewHolder.mDoctorType.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mDoctorType.setVisibility(View.VISIBLE);
            viewHolder.mDoctorType.setText(item.getCli_job_title());
        }
        //显示医生头像
        Glide.with(context)
                .load(item.getPhoto() == null ? "" : item.getPhoto())
                .dontAnimate()
                .placeholder(R.drawable.pic_default_doctor)
                .into(viewHolder.mDoctorLogo);

        // Tapping the arrow of the expanded row collapses it, and tapping another row moves the
        // expansion there. notifyDataSetChanged redraws every row, so the previously expanded row
        // collapses.
        viewHolder.mArrowDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (expandedPosition == position) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = position;
                }
                DoctorAdapter.this.notifyDataSetChanged();
            }
        });

        /**医生的排班*/
        boolean hasSchedule = false;
        // A null map shows the empty label instead of the strip.
        if (null != item.dayHasNumMap) {
            ArrayList<ScheduleMapBean> dataList = new ArrayList<>();
            //加这一句使得dayHasNumMap 能够按日期进行排序
            List<String> dateList = new ArrayList<>();
            // Only the keys are collected and then sorted as strings. This gives date order for
            // zero-padded, year-first date strings.
            for (Map.Entry<String, String> entry : item.dayHasNumMap.entrySet()) {
                dateList.add(entry.getKey());
            }
            Collections.sort(dateList);
            boolean hasCurrentDay = false;
            for (String key : dateList) {
                // Records whether today, as formatted by DateUtils.getCurrentDate(0), is already
                // among the keys.
                if (DateUtils.getCurrentDate(0).equals(key)) {
                    hasCurrentDay = true;
                }
                ScheduleMapBean findOne = new ScheduleMapBean();
                findOne.setClinic_date(key);
                // Only "1" marks a day as open, and any other value marks it closed. A null value
                // throws, because equals is called on it.
                if (item.dayHasNumMap.get(key).equals("1")) {
                    //该天有号
                    findOne.setHave(true);
                    hasSchedule = true;
                } else {
                    findOne.setHave(false);
                }
                dataList.add(findOne);
            }
            // If today is missing, a closed entry for today is put first. Example: keys
            // tomorrow→"1" and the next day→"0" give [today closed, tomorrow open, next day
            // closed].
            if (!hasCurrentDay) {
                //服务器数据添加当天无号
                ScheduleMapBean currentDay = new ScheduleMapBean();
                currentDay.setClinic_date(DateUtils.getCurrentDate(0));
                currentDay.setHave(false);
                dataList.add(0, currentDay);
            }
            // A map whose days are all closed is treated like having no schedule, so the strip
            // appears only when at least one day is open.
            if (hasSchedule) {
                dayScheduleMap.put(position, dataList);
                // A new pager adapter is built on every bind. It receives the whole map plus the
                // position that selects this row's list.
                appointmentAdapter = new HospitalDepartmentDataPagerAdapter(context, position, dayScheduleMap);
                viewHolder.mAppointmentData.setAdapter(appointmentAdapter);
                viewHolder.mAppointmentData.setVisibility(View.VISIBLE);
                viewHolder.mEmpty.setVisibility(View.GONE);
                appointmentAdapter.setOnItemClickListener(new HospitalDepartmentDataPagerAdapter.setOnRecyclerViewItemClickListener() {
                    @Override
                    public void onRecyclerViewItemClick(int dayPosition) {
                        // Combines this row's position with the tapped day index.
                        // itemClickListener must already be set, since it is called without a null
                        // check.
                        itemClickListener.onRecyclerViewItemClick(position, dayPosition);
                    }
                });
            } else {
                //医生没有排班
                viewHolder.mAppointmentData.setVisibility(View.GONE);
                viewHolder.mEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            //医生没有排班
            viewHolder.mAppointmentData.setVisibility(View.GONE);
            viewHolder.mEmpty.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Estimates a cut that fits about `lines` lines. It divides the measured text width by the
     * view's layout width, and if the result exceeds lines+0.5 it keeps a proportional prefix plus
     * "...". Example: 60 chars measuring 600 px in a 200 px view give realLines 3 > 1.5 and end =
     * 60/(3/1.5) = 30. A negative layout width such as MATCH_PARENT makes realLines negative, so
     * nothing is trimmed.
     */
    public String getSubString(TextView textView, String str, int lines) {
        float allWidth = textView.getPaint().measureText(str);
        float width = textView.getLayoutParams().width;
        float realLines = allWidth / width;
        if (realLines > lines + 0.5) {
            int end = (int) (str.length() / (realLines / (lines + 0.5)));
            str = str.substring(0, end) + "...";
        }
        return str;
    }

    public void setOnItemClickListener(setOnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Callback for day taps. groupPosition is the doctor row, and childPosition is the day index
     * within that row's strip.
     */
    public static abstract class setOnRecyclerViewItemClickListener {
        public abstract void onRecyclerViewItemClick(int groupPosition, int childPosition);
    }
}
