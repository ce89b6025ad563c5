/*
 * Shows a two-page pager, with doctors at index 0 and departments at index 1, kept in step with a
 * two-button radio group, and opens on the department page. The department id and name come from
 * the launching intent's extras, and getDepartmentId hands the id to callers. Radio checks move
 * the pager through onCheckedChanged, and swipes check the matching button through the page-change
 * listener, so each side drives the other. The layout must be set and ButterKnife bound before
 * setupViews runs, because it uses the bound fields.
 */
package com.torrivio.chengyang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.chengyang.base.BaseFragmentActivity;
import com.torrivio.chengyang.presenter.Impl.HospitalDepartmentDoctorPresenter;
import com.torrivio.chengyang.view.IHospitalDepartmentDoctorView;
import com.torrivio.chengyang.view.adapter.QueueRemindAdapter;
import com.torrivio.chengyang.view.fragment.DepartmentFragment;
import com.torrivio.chengyang.view.fragment.DoctorFragment;
import com.torrivio.jiyifuyuan.R;

import java.util.ArrayList;

/**
 * 科室医生界面
 */
public class HospitalDepartmentDoctorActivity
        extends BaseFragmentActivity<IHospitalDepartmentDoctorView, HospitalDepartmentDoctorPresenter>
        implements RadioGroup.OnCheckedChangeListener, IHospitalDepartmentDoctorView {
    @BindView(R.id.tv_title_left)
    TextView mTitleLeft;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rb_hospital_doctor)
    RadioButton mHospitalDoctor;
    @BindView(R.id.rb_hospital_department)
    RadioButton mQueueHospitalDepartment;
    @BindView(R.id.rg_hospital_select)
    RadioGroup mHospitalSelect;
    @BindView(R.id.vp_hospital_department_doctor_pager)
    ViewPager mHospitalDepartmentDoctorPager;
    private String departmentName;

    /**
     * The same instance the base class receives from createPresenter.
     */
    private HospitalDepartmentDoctorPresenter presenter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<RadioButton> radioButtons = new ArrayList<>();
    private String departmentId;
    private DoctorFragment doctorFragment;

    @Override
    protected HospitalDepartmentDoctorPresenter createPresenter() {
        presenter = new HospitalDepartmentDoctorPresenter();
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.torrivio.jiyifuyuan.R.layout.activity_hospital_department_doctor);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without an intent both extras stay null, and getDepartmentId then returns null.
        if (intent != null) {
            departmentName = intent.getStringExtra("department_name");
            departmentId = intent.getStringExtra("department_id");
        }
        setupViews();
    }

    private void setupViews() {
        mTitle.setText(R.string.appointment_register);
        mHospitalSelect.setOnCheckedChangeListener(this);

        // The order must match the fragments list below, because onPageSelected indexes this list
        // by page position.
        radioButtons.add(mHospitalDoctor);
        radioButtons.add(mQueueHospitalDepartment);
        doctorFragment = new DoctorFragment();
        DepartmentFragment departmentFragment = new DepartmentFragment();
        fragments.add(doctorFragment);
        fragments.add(departmentFragment);
        FragmentManager fm = getSupportFragmentManager();
        QueueRemindAdapter adapter = new QueueRemindAdapter(fm, fragments);
        mHospitalDepartmentDoctorPager.setAdapter(adapter);
        // 预加载
        mHospitalDepartmentDoctorPager.setOffscreenPageLimit(1);
        // This is set before the page listener is added, so the initial jump never reaches
        // onPageSelected; the radio button is checked by hand on the next line instead.
        mHospitalDepartmentDoctorPager.setCurrentItem(1, false);
        // The group listener is already attached, so this check also runs onCheckedChanged, which
        // sets page 1 again.
        radioButtons.get(1).setChecked(true);

        mHospitalDepartmentDoctorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to page 0 checks the doctor button, whose onCheckedChanged
                // then sets page 0, which is already current.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The binding class wires only the back title view to this method.
     */
    @OnClick({R.id.tv_title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button id to its page index without animation, matching the jump in
        // setupViews.
        switch (checkedId) {
            case R.id.rb_hospital_doctor:
                mHospitalDepartmentDoctorPager.setCurrentItem(0, false);
                break;
            case R.id.rb_hospital_department:
                mHospitalDepartmentDoctorPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }

    }

    public String getDepartmentId() {
        return departmentId;
    }

}
