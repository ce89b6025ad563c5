/*
 * Shows one hospital department's header (logo, name, address and feature text) and its doctors
 * with their schedule cells, loading data lazily through DepartmentFragmentPresenter. initView
 * marks the view as created and calls lazyLoad, which passes to the base lazyLoad only when the
 * view exists and isVisible is true. sendRequest4Data runs the base step and then asks the
 * presenter for appointment data. onSuccess fills the header and refills the doctors list that
 * DoctorAdapter shares, while onFail hides the header. Tapping a doctor's schedule cell opens the
 * details screen for that date, and the arrow toggles the feature text between a truncated and a
 * full form.
 */
package com.torrivio.chengyang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragment;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.presenter.Impl.DepartmentFragmentPresenter;
import com.torrivio.chengyang.view.IDepartmentFragment;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorActivity;
import com.torrivio.chengyang.view.activity.HospitalDepartmentDoctorDetailsActivity;
import com.torrivio.chengyang.view.adapter.DoctorAdapter;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 科室
 */
public class DepartmentFragment extends BaseFragment<IDepartmentFragment,DepartmentFragmentPresenter>
        implements IDepartmentFragment {

    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;
    @BindView(R.id.tv_department_des)
    TextView mDepartmentDes;
    @BindView(R.id.iv_arrow_des)
    ImageView mArrowDes;
    @BindView(R.id.lv_department)
    MeasureListView mDepartments;
    @BindView(R.id.appointment_data_empty)
    TextView mAppointmentDataEmpty;
    @BindView(R.id.rl_department)
    ViewGroup mDepartmentLayout;

    /**
     * True from initView until onDestroyView; lazyLoad returns early while it is false, so no load
     * starts before the view exists.
     */
    private boolean viewCreated;
    private DepartmentFragmentPresenter departmentPresenter;
    /**
     * The one list instance handed to DoctorAdapter in initData; it is cleared and refilled in
     * place, never replaced, so the adapter keeps seeing the current rows.
     */
    private ArrayList<DoctorScheduleBean> doctors = new ArrayList<>();
    private DoctorAdapter doctorAdapter;
    /**
     * Null until the first setDepartmentsAppointment call; the arrow click and the doctor click
     * both read it.
     */
    private DoctorScheduleListBean departmentInfo;
    /**
     * False shows the feature text cut to about one line by ellipsizeFeature, true shows it in
     * full; each arrow click flips it.
     */
    private boolean featureExpanded = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(mContext, R.layout.fragment_department, null);
        viewCreated = true;
        // Called here because the view now counts as created; if the page is not visible yet,
        // lazyLoad does nothing at this point.
        lazyLoad();
        return view;

    }

    @Override
    public void initListener() {
        mDepartments.setFocusable(false);
    }

    @Override
    public void initData() {
        // The adapter wraps the doctors field itself, so later clear and addAll calls on that list
        // reach it once it is notified.
        doctorAdapter = new DoctorAdapter(mContext,doctors);
        mDepartments.setAdapter(doctorAdapter);
        doctorAdapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int position, int subPosition) {
                DoctorScheduleBean bean = doctors.get(position);

                // Builds the date list that subPosition indexes: dayHasNumMap keys sorted as
                // strings, each available only when its value is "1", plus today inserted first as
                // unavailable if absent. Example: keys {d2:"1", d3:"0"} without today give
                // [today(false), d2(true), d3(false)], so subPosition 1 opens d2.
                ArrayList<ScheduleMapBean> scheduleMaps = new ArrayList<>();
                List<String> keys = new ArrayList<>();
                for (Map.Entry<String, String> entry : bean.dayHasNumMap.entrySet()) {
                    keys.add(entry.getKey());
                }
                Collections.sort(keys);
                boolean hasToday = false;
                for (String key : keys) {
                    if (DateUtils.getCurrentDate(0).equals(key)) {
                        hasToday = true;
                    }
                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();
                    scheduleMapBean.setClinic_date(key);
                    if (bean.dayHasNumMap.get(key).equals("1")) {
                        scheduleMapBean.setHave(true);
                    } else {
                        scheduleMapBean.setHave(false);
                    }
                    scheduleMaps.add(scheduleMapBean);
                }
                if (!hasToday) {
                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();
                    scheduleMapBean.setClinic_date(DateUtils.getCurrentDate(0));
                    scheduleMapBean.setHave(false);
                    scheduleMaps.add(0, scheduleMapBean);
                }

                Intent intent = new Intent(mContext,HospitalDepartmentDoctorDetailsActivity.class);
                intent.putExtra("clinicTime",scheduleMaps.get(subPosition).getClinic_date());
                intent.putExtra("clinicWeek","");
                // The details screen gets "register" when the chosen date equals
                // DateUtils.getCurrentDate() and "appointment" for any other date.
                intent.putExtra("registerOrAppointment",scheduleMaps.get(subPosition).getClinic_date().equals(DateUtils.getCurrentDate())?"register":"appointment");
                // departmentId comes from the loaded department rather than from the doctor bean;
                // doctors are only filled in setDepartmentsAppointment, which sets departmentInfo
                // first.
                intent.putExtra("departmentId",departmentInfo.getDepartment_id());
                intent.putExtra("doctorCode",bean.getDoctor_code());
                // 100102 marks a launch from this department page; DoctorFragment sends 100101
                // instead.
                intent.putExtra("where_from", 100102);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public DepartmentFragmentPresenter createPresenter() {
        // Kept in a field as well as returned, so sendRequest4Data can call the presenter
        // directly.
        departmentPresenter = new DepartmentFragmentPresenter();
        return departmentPresenter;
    }

    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        departmentPresenter.getAppointmentRegister();
    }

    @Override
    protected void lazyLoad() {
        // Both gates are needed: the view must exist before data can fill it, and isVisible keeps
        // a hidden page from loading.
        if (!viewCreated) {
            return;
        }
        if (isVisible) {
            super.lazyLoad();
        }
    }

    @OnClick({R.id.iv_arrow_des})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_des:
                // Flips the state and redraws the same text, so truncation and arrow icon change
                // together; feature text that is empty or only whitespace shows "暂无".
                featureExpanded = !featureExpanded;
                setFeatureText("科室特色：" + (TextUtils.isEmpty(StringUtils.isEmptyString(departmentInfo.getDepartment_feature()).trim()) ? "暂无" : departmentInfo.getDepartment_feature()));
                break;
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showLoading() {
        showLoadingProcessDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProcessDialog();
    }

    @Override
    public String getDepartmentId() {
        // Casts the host activity, so this fragment works only inside
        // HospitalDepartmentDoctorActivity; any other host throws ClassCastException.
        return ((HospitalDepartmentDoctorActivity)getActivity()).getDepartmentId();
    }

    @Override
    public void setDepartmentsAppointment(DoctorScheduleListBean department) {
        this.departmentInfo = department;
        // Shown again here because onFail hides the whole block.
        mDepartmentLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(department.getDepartment_logo() == "" ? "" : department.getDepartment_logo())
                .dontAnimate()
                .placeholder(R.drawable.pic_default_department)
                .into(mDepartmentLogo);
        mDepartmentName.setText(department.getDepartment_name());
        mDepartmentAddress.setText(department.getDepartment_address());
        // The arrow is hidden when both feature and summary are empty; INVISIBLE keeps its space
        // so the header does not shift.
        if(TextUtils.isEmpty(department.getDepartment_feature()) && TextUtils.isEmpty(department.getDepartment_summary())){
            mArrowDes.setVisibility(View.INVISIBLE);
        }else{
            mArrowDes.setVisibility(View.VISIBLE);
        }
        setFeatureText("科室特色：" + (TextUtils.isEmpty(StringUtils.isEmptyString(department.getDepartment_feature()).trim()) ? "暂无" : department.getDepartment_feature()));
        // A null doctorList swaps the list for the empty-data text; a non-null list, even an empty
        // one, keeps the list view shown.
        if (null != department.doctorList) {

            mDepartments.setVisibility(View.VISIBLE);
            mAppointmentDataEmpty.setVisibility(View.GONE);

            doctors.clear();
            doctors.addAll(department.doctorList);
            // The adapter is created in initData; if it does not exist yet, the rows are still
            // stored in doctors, which it wraps when created.
            if (doctorAdapter != null) doctorAdapter.notifyDataSetChanged();
        } else {
            mDepartments.setVisibility(View.GONE);
            mAppointmentDataEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 科室特色的收起或展开显示
     * @param departmentFeature 要显示的科室特色文字
     */
    private void setFeatureText(String departmentFeature) {
        // Both branches highlight characters 0 to 5, the five-character prefix "科室特色：" that every
        // caller prepends; only the collapsed branch truncates, and the arrow icon is switched up
        // or down to match.
        if (featureExpanded) {
            mDepartmentDes.setText(StringUtils.getHighLightText(departmentFeature, getResources().getColor(R.color.bar_color), 0, 5));
            mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            mDepartmentDes.setText(StringUtils.getHighLightText(ellipsizeFeature(mDepartmentDes,departmentFeature,1), getResources().getColor(R.color.bar_color), 0, 5));
            mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Estimates a cut point from widths instead of laying out lines: the measured width of the
     * whole string is divided by the width in the view's layout params, and if that ratio exceeds
     * lineCount + 0.5 the string keeps length / (ratio / (lineCount + 0.5)) characters plus "...".
     * Example: 60 characters measuring 900 px in a 300 px view give ratio 3 > 1.5, so 60 / 2 = 30
     * characters are kept.
     */
    private String ellipsizeFeature(TextView textView,String text,int lineCount) {
        float textLength = textView.getPaint().measureText(text);//得到总体长度
        float viewWidth = textView.getLayoutParams().width;//总宽度
        if(textLength / viewWidth > lineCount + 0.5){
            // 超出长度时截断并加省略号
            int count = (int)(text.length() / (textLength / viewWidth / (lineCount + 0.5)));
            String endText = text.substring(0,count) + "...";
            return endText;
        }else{
            return text;
        }
    }

    @Override
    public void onSuccess(int tag, Object responseBean) {
        // The tag is ignored and the response is cast to DoctorScheduleListBean; the view is
        // filled before the loading dialog closes.
        setDepartmentsAppointment((DoctorScheduleListBean) responseBean);
        closeLoading();
    }

    @Override
    public void onFail(int tag, String errorMessage) {
        // Hides the whole department block and shows the empty-data text; the error message is not
        // displayed.
        closeLoading();
        mDepartmentLayout.setVisibility(View.GONE);
        mAppointmentDataEmpty.setVisibility(View.VISIBLE);
    }
}
