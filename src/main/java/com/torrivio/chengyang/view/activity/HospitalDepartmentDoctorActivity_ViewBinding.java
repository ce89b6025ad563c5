/*
 * Binds the HospitalDepartmentDoctorActivity's @BindView fields to views found by id under a root
 * view, and forwards clicks on the back title to its onClick. Only that title view gets a
 * listener, so it alone is kept for unbind to detach. Unbind clears every bound field and may run
 * only once.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentDoctorActivity_ViewBinding implements Unbinder {
  private HospitalDepartmentDoctorActivity target;

  private View viewTitleLeft;

  @UiThread
  public HospitalDepartmentDoctorActivity_ViewBinding(HospitalDepartmentDoctorActivity target) {
    // Using the decor view as the root means the content view must be set before binding, which
    // the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDepartmentDoctorActivity_ViewBinding(final HospitalDepartmentDoctorActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws, with this description in the error message.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener ignores a repeat click that comes right after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.rb_hospital_doctor, "field 'mHospitalDoctor'", RadioButton.class);
    target.mQueueHospitalDepartment = Utils.findRequiredViewAsType(source, R.id.rb_hospital_department, "field 'mQueueHospitalDepartment'", RadioButton.class);
    target.mHospitalSelect = Utils.findRequiredViewAsType(source, R.id.rg_hospital_select, "field 'mHospitalSelect'", RadioGroup.class);
    target.mHospitalDepartmentDoctorPager = Utils.findRequiredViewAsType(source, R.id.vp_hospital_department_doctor_pager, "field 'mHospitalDepartmentDoctorPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDepartmentDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first so the check above rejects a second unbind.
    this.target = null;

    target.mTitleLeft = null;
    target.mTitle = null;
    target.mHospitalDoctor = null;
    target.mQueueHospitalDepartment = null;
    target.mHospitalSelect = null;
    target.mHospitalDepartmentDoctorPager = null;

    // Removing the listener drops its captured reference to the activity.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
