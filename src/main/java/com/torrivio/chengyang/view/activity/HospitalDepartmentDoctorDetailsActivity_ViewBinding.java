/*
 * Binds HospitalDepartmentDoctorDetailsActivity's fields to views found under a root view, and
 * sends clicks on four views to its single onClick, as a ButterKnife Unbinder. The constructor
 * looks up each id, casts the view to the field's type and stores it in the activity. The four
 * clickable views are also kept here so unbind can later detach their listeners. unbind works
 * once: it nulls every bound field and listener, and a second call throws.
 */
package com.torrivio.chengyang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.chengyang.view.widget.CircleImage;
import com.torrivio.chengyang.view.widget.MeasureListView;
import com.torrivio.jiyifuyuan.R;

public class HospitalDepartmentDoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private HospitalDepartmentDoctorDetailsActivity target;

  /**
   * This field and the three view fields below are kept only so unbind can remove the click
   * listeners set in the constructor.
   */
  private View viewTitleLeft;

  private View viewPatientSelect;

  private View viewSubmitAppoint;

  private View viewContent;

  @UiThread
  public HospitalDepartmentDoctorDetailsActivity_ViewBinding(
      HospitalDepartmentDoctorDetailsActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDepartmentDoctorDetailsActivity_ViewBinding(
      final HospitalDepartmentDoctorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'mTitleLeft' and method 'onClick'");
    target.mTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'mTitleLeft'", TextView.class);
    viewTitleLeft = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. It then forwards the click to the activity's shared onClick, which must tell the
    // four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
    target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
    target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
    target.mDepartmentCost = Utils.findRequiredViewAsType(source, R.id.tv_department_cost, "field 'mDepartmentCost'", TextView.class);
    target.mClinicTime = Utils.findRequiredViewAsType(source, R.id.tv_clinic_time, "field 'mClinicTime'", TextView.class);
    target.mClinicWeek = Utils.findRequiredViewAsType(source, R.id.tv_clinic_week, "field 'mClinicWeek'", TextView.class);
    target.mSelectData = Utils.findRequiredViewAsType(source, R.id.lv_select_data, "field 'mSelectData'", MeasureListView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientHospitalCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_hospital_card_content, "field 'mPatientHospitalCard'", TextView.class);
    target.mPatientIdCard = Utils.findRequiredViewAsType(source, R.id.tv_patient_id_card_content, "field 'mPatientIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_patient_select, "field 'mPatientSelect' and method 'onClick'");
    target.mPatientSelect = Utils.castView(view, R.id.tv_patient_select, "field 'mPatientSelect'", TextView.class);
    viewPatientSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_appoint, "field 'mSubmitAppointment' and method 'onClick'");
    target.mSubmitAppointment = Utils.castView(view, R.id.btn_submit_appoint, "field 'mSubmitAppointment'", Button.class);
    viewSubmitAppoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
    target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
    target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
    target.mDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
    // The two include roots are bound as plain View, so no cast is applied and only their presence
    // is checked.
    target.mDepartment = Utils.findRequiredView(source, R.id.include_department, "field 'mDepartment'");
    target.mDoctor = Utils.findRequiredView(source, R.id.include_doctor, "field 'mDoctor'");
    // rl_content has no field in the activity; it is looked up only so the click handler can be
    // attached.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
    viewContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDepartmentDoctorDetailsActivity target = this.target;
    // target is nulled first, so any later call stops here instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity no longer holds any of the bound views.
    target.mTitleLeft = null;
    target.mTitle = null;
    target.mDepartmentLogo = null;
    target.mDepartmentName = null;
    target.mDepartmentAddress = null;
    target.mDepartmentCost = null;
    target.mClinicTime = null;
    target.mClinicWeek = null;
    target.mSelectData = null;
    target.mPatientName = null;
    target.mPatientHospitalCard = null;
    target.mPatientIdCard = null;
    target.mPatientSelect = null;
    target.mSubmitAppointment = null;
    target.mDoctorLogo = null;
    target.mDoctorName = null;
    target.mDoctorType = null;
    target.mDoctorCost = null;
    target.mDepartment = null;
    target.mDoctor = null;

    // Each anonymous listener still refers to the activity, so listeners are detached before the
    // kept views are dropped.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewPatientSelect.setOnClickListener(null);
    viewPatientSelect = null;
    viewSubmitAppoint.setOnClickListener(null);
    viewSubmitAppoint = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
