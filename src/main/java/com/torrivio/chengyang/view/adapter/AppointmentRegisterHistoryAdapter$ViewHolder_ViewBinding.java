/*
 * Fills the nine TextView fields of AppointmentRegisterHistoryAdapter.ViewHolder from a history
 * row and clears them again. The constructor looks each one up by id with findRequiredViewAsType,
 * which fails with a message naming the field when the view is missing or not a TextView, so the
 * row layout and holder must stay in step. unbind reads target into a local, nulls the field
 * before touching the views, and throws IllegalStateException if called again.
 */
package com.torrivio.chengyang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.jiyifuyuan.R;

public class AppointmentRegisterHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointmentRegisterHistoryAdapter.ViewHolder target;

  @UiThread
  public AppointmentRegisterHistoryAdapter$ViewHolder_ViewBinding(AppointmentRegisterHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Status label first; the remaining lookups cover the details link, the quick-action and
    // cancel buttons, and the patient name, department, time, clinic type and fee values.
    target.mRegisterType = Utils.findRequiredViewAsType(source, R.id.tv_register_type, "field 'mRegisterType'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.tv_check_des, "field 'mDes'", TextView.class);
    target.mFastSub = Utils.findRequiredViewAsType(source, R.id.tv_fast_sub, "field 'mFastSub'", TextView.class);
    target.mPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name_content, "field 'mPatientName'", TextView.class);
    target.mPatientDepartment = Utils.findRequiredViewAsType(source, R.id.tv_patient_department_content, "field 'mPatientDepartment'", TextView.class);
    target.mPatientDiagnosisTime = Utils.findRequiredViewAsType(source, R.id.tv_patient_diagnosis_time_content, "field 'mPatientDiagnosisTime'", TextView.class);
    target.mPatientDepartmentType = Utils.findRequiredViewAsType(source, R.id.tv_patient_department_type_content, "field 'mPatientDepartmentType'", TextView.class);
    target.mPatientRegisterFee = Utils.findRequiredViewAsType(source, R.id.tv_patient_register_fee_content, "field 'mPatientRegisterFee'", TextView.class);
    target.mFastCancel = Utils.findRequiredViewAsType(source, R.id.tv_fast_cancel, "field 'mFastCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRegisterHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above rather than nulling an
    // already released holder.
    this.target = null;

    target.mRegisterType = null;
    target.mDes = null;
    target.mFastSub = null;
    target.mPatientName = null;
    target.mPatientDepartment = null;
    target.mPatientDiagnosisTime = null;
    target.mPatientDepartmentType = null;
    target.mPatientRegisterFee = null;
    target.mFastCancel = null;
  }
}
