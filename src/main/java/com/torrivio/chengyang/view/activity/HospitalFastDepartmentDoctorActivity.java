/*
 * Shows one doctor's schedule for a department and opens a detail screen for the day the user
 * taps. sendRequest4Data reads the department id, doctor name and clinic type from the intent and
 * asks the presenter for the list. onSuccess passes the result to setFastDepartmentDoctor, which
 * stores it in scheduleList and fills the screen by clinic type: 知名专家 hides the department block
 * and reads specialDoctorList, while 普通专家 fills the department header and reads doctorList. In
 * both cases only the first entry whose name matches is kept for the adapter. The arrow toggles
 * the description between one ellipsized line and the full text, and clicks on the description and
 * items read scheduleList, so a response must arrive first.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import appframe.utils.DateUtils;

import appnetframe.utils.StringUtils;
import appnetframe.utils.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.bean.DoctorScheduleBean;
import com.torrivio.chengyang.bean.DoctorScheduleListBean;
import com.torrivio.chengyang.bean.ScheduleMapBean;
import com.torrivio.chengyang.presenter.Impl.HospitalFastDepartmentDoctorPresenter;
import com.torrivio.chengyang.view.IHospitalFastDepartmentDoctorView;
import com.torrivio.chengyang.view.adapter.DoctorAdapter;
import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HospitalFastDepartmentDoctorActivity extends BaseFragmentActivity<IHospitalFastDepartmentDoctorView, HospitalFastDepartmentDoctorPresenter>
        implements IHospitalFastDepartmentDoctorView {

    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_department_logo)
    CircleImage mDepartmentLogo;//头像
    @BindView(R.id.tv_department_name)
    TextView mDepartmentName;//科室名
    @BindView(R.id.tv_department_address)
    TextView mDepartmentAddress;//科室地址
    @BindView(R.id.tv_department_des)
    TextView mDepartmentDes;//科室描述

    @BindView(R.id.iv_arrow_des)
    ImageView mArrowDes;
    @BindView(R.id.lv_department)
    MeasureListView mDepartments;//医生

    @BindView(R.id.appointment_data_empty)
    TextView mAppointmentDataEmpty;
    @BindView(R.id.rl_department)
    ViewGroup mDepartmentLayout;//科室布局
    /**
     * False means collapsed. It starts collapsed, so the first showDescription call gives one
     * ellipsized line, and each arrow click flips it.
     */
    private boolean descExpanded=false;//描述开关
    private DoctorAdapter doctorAdapter;
    /**
     * This is the list the adapter was built on, so it is cleared and refilled in place rather
     * than replaced, and the adapter is then notified.
     */
    private ArrayList<DoctorScheduleBean> doctorList = new ArrayList<>();
    private String departmentId;
    private String doctorName;
    private String clinicType;
    private HospitalFastDepartmentDoctorPresenter presenter;
    /**
     * Stays null until a response arrives. The arrow and item click handlers dereference it.
     */
    private DoctorScheduleListBean scheduleList;
    @Override
    protected HospitalFastDepartmentDoctorPresenter createPresenter() {
        presenter = new HospitalFastDepartmentDoctorPresenter();
        return presenter;
    }


    @Override
    public void sendRequest4Data() {
        super.sendRequest4Data();
        // The extras are read before the request is made, so getDepartmentId, getDoctorName and
        // getClinicType return them while the presenter runs.
        Intent intent = getIntent();
        if (intent != null) {
            departmentId = intent.getStringExtra("department_id");
            doctorName = intent.getStringExtra("doctorName");
            clinicType = intent.getStringExtra("clinicType");
        }
        presenter.getFastDepartmentDoctorList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_fast_department_doctor);
        ButterKnife.bind(this);
        initDoctorList();
    }

    /**
     * The adapter is attached once here with the empty doctorList, and later responses only change
     * that list's contents.
     */
    private void initDoctorList() {
        mTitle.setText("预约挂号");
        doctorAdapter = new DoctorAdapter(this, doctorList);
        mDepartments.setAdapter(doctorAdapter);
        // position selects the doctor, and clickPosition selects a day cell in that doctor's
        // schedule. The cell's date and the clinic type decide the extras for the detail screen.
        doctorAdapter.setOnItemClickListener(new DoctorAdapter.setOnRecyclerViewItemClickListener() {
            @Override
            public void onRecyclerViewItemClick(int position, int clickPosition) {
                DoctorScheduleBean temp = doctorList.get(position);
                ArrayList<ScheduleMapBean> scheduleMapBeens = new ArrayList<>();
                List<String> timeCollection = new ArrayList<>();
                for (Map.Entry<String, String> entry : temp.dayHasNumMap.entrySet()) {
                    timeCollection.add(entry.getKey());
                }
                // The day keys are sorted as strings, and that sorted order gives the cell order
                // that clickPosition indexes.
                Collections.sort(timeCollection);
                boolean isContain = false;
                for (String gradeKey : timeCollection) {
                    if (DateUtils.getCurrentDate(0).equals(gradeKey)) {
                        isContain = true;
                    }
                    ScheduleMapBean scheduleMapBean = new ScheduleMapBean();
                    scheduleMapBean.setClinic_date(gradeKey);
                    //0为无号可约，1为有号可约。
                    if (temp.dayHasNumMap.get(gradeKey).equals("1")) {
                        scheduleMapBean.setHave(true);
                    } else {
                        scheduleMapBean.setHave(false);
                    }
                    scheduleMapBeens.add(scheduleMapBean);

                }
                //判断scheduleMapBeens是否包含今天
                if (!isContain) {
                    // When today is missing from the map, a today entry with no numbers is put at
                    // index 0 and every other day shifts one place. For example, if the keys are
                    // tomorrow="1" and the day after="0", the cells become [today:false,
                    // tomorrow:true, day after:false], and clickPosition 1 opens tomorrow as an
                    // appointment.
                    ScheduleMapBean todayHasSourceBeen = new ScheduleMapBean();
                    todayHasSourceBeen.setClinic_date(DateUtils.getCurrentDate(0));
                    todayHasSourceBeen.setHave(false);
                    scheduleMapBeens.add(0, todayHasSourceBeen);
                }
                Intent intent = new Intent(HospitalFastDepartmentDoctorActivity.this, HospitalDepartmentDoctorDetailsActivity.class);
                // clinicTime is the tapped cell's date. registerOrAppointment becomes "register"
                // only when that date equals DateUtils.getCurrentDate(), and "appointment"
                // otherwise.
                intent.putExtra("clinicTime", scheduleMapBeens.get(clickPosition).getClinic_date());
                intent.putExtra("clinicWeek", "");
                //如果点击的是今天，就是挂号，如果是点击的格子不是今天，就是预约
                intent.putExtra("registerOrAppointment", scheduleMapBeens.get(clickPosition).getClinic_date().equals(DateUtils.getCurrentDate()) ? "register" : "appointment");
                intent.putExtra("departmentId", scheduleList.getDepartment_id());
                intent.putExtra("doctorCode", temp.getDoctor_code());
                // where_from is 100101 for 知名专家 and 100102 for any other clinic type.
                if (clinicType.equals("知名专家"))
                    intent.putExtra("where_from",100101 );
                else
                    intent.putExtra("where_from",100102 );
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.iv_arrow_des})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrow_des:
                // The flag flips before the text is rebuilt, so showDescription draws the new
                // state. Clinic types other than the two handled here only flip the flag.
                descExpanded = !descExpanded;
                if (clinicType.equals("知名专家")) {
                    String des = "擅长：";
                    String text = TextUtils.isEmpty(scheduleList.getDepartment_summary()) ? "暂无" : scheduleList.getDepartment_summary();
                    showDescription(des + text);
                } else if (clinicType.equals("普通专家")) {
                    String des = "科室特色：";
                    String text = TextUtils.isEmpty(scheduleList.getDepartment_feature()) ? "暂无" : scheduleList.getDepartment_feature();
                    showDescription(des + text);
                }
                break;
            case R.id.tv_title_left:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingProgressDialog();
    }

    @Override
    public void closeLoading() {
        closeLoadingProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getDepartmentId() {
        return departmentId;
    }

    @Override
    public String getDoctorName() {
        return doctorName;
    }

    @Override
    public String getClinicType() {
        return clinicType;
    }

    @Override
    public void setFastDepartmentDoctor(DoctorScheduleListBean doctorScheduleListBean) {
        this.scheduleList = doctorScheduleListBean;
        // clinicType is compared against exact strings, so a value that matches neither branch
        // stores the response but leaves the views unchanged.
        if (clinicType.equals("知名专家")) {
            //如果是知名专家的话，把科室布局隐藏
            mDepartmentLayout.setVisibility(View.GONE);
            doctorList.clear();
            if (doctorScheduleListBean.specialDoctorList!=null&&doctorScheduleListBean.specialDoctorList.size()>0){
                mAppointmentDataEmpty.setVisibility(View.GONE);
                for (DoctorScheduleBean data : doctorScheduleListBean.specialDoctorList) {
                    // The loop stops at the first doctor whose name equals doctorName, so the
                    // adapter shows at most one doctor.
                    if (data.getDoctor_name().equals(doctorName)) {
                        doctorList.add(data);
                        break;
                    }
                }
                if (doctorAdapter != null) {
                    doctorAdapter.notifyDataSetChanged();
                }
            }else {
                mAppointmentDataEmpty.setVisibility(View.VISIBLE);
            }

        } else if(clinicType.equals("普通专家")) {
            // A missing logo falls back to the default department drawable, which Glide shows as
            // the placeholder.
            Glide.with(this).load(doctorScheduleListBean.getDepartment_logo() == "" ? "" : doctorScheduleListBean.getDepartment_logo()).dontAnimate().placeholder(R.drawable.pic_default_department).into(mDepartmentLogo);
            mDepartmentName.setText(doctorScheduleListBean.getDepartment_name());
            mDepartmentAddress.setText(doctorScheduleListBean.getDepartment_address());
            //判断是否展示 描述的箭头
            if (TextUtils.isEmpty(doctorScheduleListBean.getDepartment_feature())&&TextUtils.isEmpty(doctorScheduleListBean.getDepartment_summary())){
                // INVISIBLE hides the arrow but keeps its space, so the header layout does not
                // shift when neither feature nor summary exists.
                mArrowDes.setVisibility(View.INVISIBLE);
            }else {
                mArrowDes.setVisibility(View.VISIBLE);
            }

            // The first render always shows the feature text under 科室特色, and 暂无 takes its place
            // when the check finds it empty. The summary is shown only through the arrow.
            showDescription("科室特色：" + (TextUtils.isEmpty(StringUtils.isEmptyString(doctorScheduleListBean.getDepartment_feature()).trim()) ? "暂无" : doctorScheduleListBean.getDepartment_feature()));
            doctorList.clear();
            if (doctorScheduleListBean.doctorList != null && doctorScheduleListBean.doctorList.size() > 0) {
                mDepartments.setVisibility(View.VISIBLE);
                mAppointmentDataEmpty.setVisibility(View.GONE);
                for (DoctorScheduleBean data : doctorScheduleListBean.doctorList) {
                    if (data.getDoctor_name().equals(doctorName)) {
                        doctorList.add(data);
                        break;
                    }
                }
                if (doctorAdapter != null) {
                    doctorAdapter.notifyDataSetChanged();
                }
                // The empty label appears again when the list had entries but none matched
                // doctorName.
                if (doctorAdapter == null || doctorList.size() == 0) {
                    mAppointmentDataEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                // With no doctors at all, the whole department block is hidden as well as the
                // list, unlike the case where doctors exist but none match.
                mDepartmentLayout.setVisibility(View.GONE);
                mAppointmentDataEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDescription(String description) {
        // A null description is shown as an empty string in both states, and only the collapsed
        // state is trimmed to one line.
        if (descExpanded) {
            mDepartmentDes.setText(description == null ? "" : description);
            mArrowDes.setImageResource(R.drawable.icon_arrow_up);
        } else {
            mDepartmentDes.setText(ellipsizeText(mDepartmentDes, description == null ? "" : description, 1));
            mArrowDes.setImageResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Estimates how much text fits by comparing the measured text width with the view's layout
     * width, not by laying the text out. With line=1, text 600 px wide in a 200 px view gives a
     * ratio of 3.0, which is over 1.5, so a 40-character text keeps 40/(3.0/1.5)=20 characters
     * plus "...". Text 280 px wide gives 1.4 and is returned unchanged.
     */
    private String ellipsizeText(TextView textView, String text, int line) {
        float textDisplayWidth = textView.getPaint().measureText(text);
        float viewDisplayWidth = textView.getLayoutParams().width;

        float nLineFloat = textDisplayWidth / viewDisplayWidth;

        if (nLineFloat > line + 0.5) {
            //最后一个符号是省略号
            return text.substring(0, (int) (text.length() / (nLineFloat / (line + 0.5)))) + "...";
        } else {
            return text;
        }
    }

    @Override
    public void onSuccess(int sourceCode, Object object) {
        // The object is cast without checking sourceCode, so every success on this view is treated
        // as a DoctorScheduleListBean.
        DoctorScheduleListBean doctorScheduleListBean = (DoctorScheduleListBean) object;
        setFastDepartmentDoctor(doctorScheduleListBean);
        closeLoading();
    }

    @Override
    public void onFail(int sourceCode, String reason) {
        // The failure reason is not shown. Only the department block is hidden and the loading
        // dialog is closed.
        mDepartmentLayout.setVisibility(View.GONE);
        closeLoading();
    }
}
